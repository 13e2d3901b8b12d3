/*
 * Declares the singleton Dagger component that brings UtilsModule, ViewModelsModule and AppModule
 * together to supply the app's activities and fragments. Dagger generates the implementation.
 * Because AppModule takes a Context in its constructor, an AppModule instance must be handed to
 * the generated builder before build is called. Each doInjection overload is a members-injection
 * method: passing a screen instance fills that instance's injected fields and methods from the
 * modules. Bindings marked @Singleton are created once per component instance, so screens share
 * the same objects only when they are injected by the same component.
 */
package com.ec.ecdashboard.di.component

import com.ec.ecdashboard.activities.AddMembersActivity
import com.ec.ecdashboard.activities.ChangePassword
import com.ec.ecdashboard.activities.CourseReplyCommentsActivity
import com.ec.ecdashboard.activities.DashboardActivity
import com.ec.ecdashboard.activities.EditGroupInfoActivity
import com.ec.ecdashboard.activities.EditProfile
import com.ec.ecdashboard.activities.ForgetPassword
import com.ec.ecdashboard.activities.ForgotPasswordUpdateActivity
import com.ec.ecdashboard.activities.GroupAdminSettingsActivity
import com.ec.ecdashboard.activities.InstructorRatingsReviewsActivity
import com.ec.ecdashboard.activities.LectureReplyCommentsActivity
import com.ec.ecdashboard.activities.LoginActivity
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity
import com.ec.ecdashboard.activities.MyGroupsActivity
import com.ec.ecdashboard.activities.MyProfileActivity
import com.ec.ecdashboard.activities.NewGroupActivity
import com.ec.ecdashboard.activities.RegisterActivity
import com.ec.ecdashboard.activities.RegisterNewActivity
import com.ec.ecdashboard.activities.ReportChatActivity
import com.ec.ecdashboard.activities.ReviewsAndRatingsActivity
import com.ec.ecdashboard.activities.SplashActivity
import com.ec.ecdashboard.activities.UserGroupChatActivity
import com.ec.ecdashboard.activities.UserMessagesChatActivity
import com.ec.ecdashboard.activities.UserMessagesChatDetailProfileActivity
import com.ec.ecdashboard.activities.UserMessagesGroupChatDetailActivity
import com.ec.ecdashboard.di.modules.AppModule
import com.ec.ecdashboard.di.modules.UtilsModule
import com.ec.ecdashboard.di.modules.ViewModelsModule
import com.ec.ecdashboard.fragments.BlockedUsersFragment
import com.ec.ecdashboard.fragments.CourseCommentsFragment
import com.ec.ecdashboard.fragments.CourseDetailInfoFragment
import com.ec.ecdashboard.fragments.CourseReviewFragment
import com.ec.ecdashboard.fragments.ECMapMembersFragment
import com.ec.ecdashboard.fragments.EventsFragment
import com.ec.ecdashboard.fragments.GroupsTabFragment
import com.ec.ecdashboard.fragments.InstructorProfileDetailFragment
import com.ec.ecdashboard.fragments.LectureCommentsFragment
import com.ec.ecdashboard.fragments.LectureCourseFragment
import com.ec.ecdashboard.fragments.LectureResourcesFragment
import com.ec.ecdashboard.fragments.LectureReviewFragment
import com.ec.ecdashboard.fragments.MainVBCFragment
import com.ec.ecdashboard.fragments.MessagesArchievedFragment
import com.ec.ecdashboard.fragments.MessagesFragment
import com.ec.ecdashboard.fragments.MoreFragment
import com.ec.ecdashboard.fragments.MyContactTabFragment
import com.ec.ecdashboard.fragments.NewMessagesTabFragment
import com.ec.ecdashboard.fragments.NotesFragment
import com.ec.ecdashboard.fragments.PrivacyBottomSheetFragment
import com.ec.ecdashboard.fragments.SearchFragment
import com.ec.ecdashboard.fragments.VBCCourseDetailFragment
import com.ec.ecdashboard.fragments.VBCCourseFragment
import com.ec.ecdashboard.fragments.VBCFragment
import dagger.Component
import javax.inject.Singleton

/**
 * Component that injects the modules' dependencies into activities and fragments
 */
@Singleton
@Component(
    modules = [(UtilsModule::class), (ViewModelsModule::class), (AppModule::class)]
)
interface AppComponent {

    /** activity injectors **/
    fun doInjection(addMembersActivity: AddMembersActivity)
    /**
     * The overload is picked at compile time by the argument's static type. Dagger injects only
     * members declared on that type and its superclasses, so the call must pass the concrete
     * screen type.
     */
    fun doInjection(changePassword: ChangePassword)
    fun doInjection(courseReplyCommentsActivity: CourseReplyCommentsActivity)
    fun doInjection(dashboardActivity: DashboardActivity)
    fun doInjection(editGroupInfoActivity: EditGroupInfoActivity)
    fun doInjection(editProfile: EditProfile)
    fun doInjection(forgetPassword: ForgetPassword)
    fun doInjection(forgotPasswordUpdateActivity: ForgotPasswordUpdateActivity)
    fun doInjection(groupAdminSettingsActivity: GroupAdminSettingsActivity)
    fun doInjection(instructorRatingsReviewsActivity: InstructorRatingsReviewsActivity)
    fun doInjection(lectureReplyCommentsActivity: LectureReplyCommentsActivity)
    /**
     * The screen's injected members stay unset until this runs, so the caller has to invoke it
     * before touching them.
     */
    fun doInjection(loginActivity: LoginActivity)
    fun doInjection(mainCourseLectureVideoActivity: MainCourseLectureVideoActivity)
    fun doInjection(myGroupsActivity: MyGroupsActivity)
    fun doInjection(myProfileActivity: MyProfileActivity)
    fun doInjection(newGroupActivity: NewGroupActivity)
    fun doInjection(registerActivity: RegisterActivity)
    fun doInjection(registerNewActivity: RegisterNewActivity)
    fun doInjection(reportChatActivity: ReportChatActivity)
    fun doInjection(reviewsAndRatingsActivity: ReviewsAndRatingsActivity)
    fun doInjection(splashActivity: SplashActivity)
    fun doInjection(userGroupChatActivity: UserGroupChatActivity)
    fun doInjection(userMessagesChatActivity: UserMessagesChatActivity)
    fun doInjection(userMessagesChatDetailProfileActivity: UserMessagesChatDetailProfileActivity)
    /**
     * Adding a screen means adding an overload like this one. Two overloads taking the same type
     * conflict and fail to compile.
     */
    fun doInjection(userMessagesGroupChatDetailActivity: UserMessagesGroupChatDetailActivity)


    /** fragment injector**/
    fun doInjection(blockedUsersFragment: BlockedUsersFragment)
    /**
     * Fragment overloads work the same way: a fragment's injected members stay empty until it
     * calls its overload with itself.
     */
    fun doInjection(courseCommentsFragment: CourseCommentsFragment)
    fun doInjection(courseDetailInfoFragment: CourseDetailInfoFragment)
    /**
     * Fragments injected from the same component instance get the same singleton Repository,
     * Retrofit and Gson as the activities.
     */
    fun doInjection(eCMapMembersFragment: ECMapMembersFragment)
    fun doInjection(eventsFragment: EventsFragment)
    fun doInjection(groupsTabFragment: GroupsTabFragment)
    fun doInjection(instructorProfileDetailFragment: InstructorProfileDetailFragment)
    fun doInjection(lectureCommentsFragment: LectureCommentsFragment)
    fun doInjection(lectureResourcesFragment: LectureResourcesFragment)
    fun doInjection(lectureReviewFragment: LectureReviewFragment)
    fun doInjection(mainVBCFragment: MainVBCFragment)
    fun doInjection(messagesArchievedFragment: MessagesArchievedFragment)
    fun doInjection(messagesFragment: MessagesFragment)
    fun doInjection(myContactTabFragment: MyContactTabFragment)
    fun doInjection(newMessagesTabFragment: NewMessagesTabFragment)
    fun doInjection(notesFragment: NotesFragment)
    fun doInjection(searchFragment: SearchFragment)
    fun doInjection(vBCCourseDetailFragment: VBCCourseDetailFragment)
    fun doInjection(vbcCourseFragment: VBCCourseFragment)
    /**
     * Dagger matches the overload by parameter type alone, so a parameter name that repeats the
     * class name has no effect on injection.
     */
    fun doInjection(VBCFragment: VBCFragment)
    /**
     * Declaration order carries no meaning; Dagger generates each overload independently, so this
     * one can sit anywhere in the list.
     */
    fun doInjection(moreFragment: MoreFragment)
    fun doInjection(privacyBottomSheetFragment: PrivacyBottomSheetFragment)
    /**
     * The capitalised parameter name is just a name; this injector behaves like the other fragment
     * injectors.
     */
    fun doInjection(CourseReviewFragment: CourseReviewFragment)
    fun doInjection(LectureCourseFragment: LectureCourseFragment)
}
