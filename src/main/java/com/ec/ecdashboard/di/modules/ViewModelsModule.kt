/*
 * Registers 40 view model classes with Dagger so that each can be looked up by its class in one
 * multibound map. Each entry pairs a ViewModelKey naming a class with an abstract @Binds method
 * that exposes that same class as ViewModel, and Dagger merges them all into a single map keyed by
 * those classes. The module holds no state and runs no code of its own, because Dagger builds the
 * map from these annotations at compile time. The order of the declarations therefore carries no
 * meaning.
 */
package com.ec.ecdashboard.di.modules

import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.activities.viewmodels.AddMembersViewModel
import com.ec.ecdashboard.activities.viewmodels.DashboardViewModel
import com.ec.ecdashboard.activities.viewmodels.EditGroupInfoViewModel
import com.ec.ecdashboard.activities.viewmodels.EditProfileViewModel
import com.ec.ecdashboard.activities.viewmodels.ForgotPasswordUpdateViewModel
import com.ec.ecdashboard.activities.viewmodels.ForgotPasswordViewModel
import com.ec.ecdashboard.activities.viewmodels.GroupAdminSettingsViewModel
import com.ec.ecdashboard.activities.viewmodels.InstructorRatingsReviewsViewModel
import com.ec.ecdashboard.activities.viewmodels.LoginViewModel
import com.ec.ecdashboard.activities.viewmodels.NewGroupViewModel
import com.ec.ecdashboard.activities.viewmodels.PasswordChangeViewModel
import com.ec.ecdashboard.activities.viewmodels.ProfileViewModel
import com.ec.ecdashboard.activities.viewmodels.RegisterViewModel
import com.ec.ecdashboard.activities.viewmodels.ReportChatViewModel
import com.ec.ecdashboard.activities.viewmodels.ReviewsAndRatingViewModel
import com.ec.ecdashboard.activities.viewmodels.UserGroupChatViewModel
import com.ec.ecdashboard.activities.viewmodels.UserMessageChatDetailViewModel
import com.ec.ecdashboard.activities.viewmodels.UserMessagesChatViewModel
import com.ec.ecdashboard.activities.viewmodels.UserMessagesGroupChatDetailViewModel
import com.ec.ecdashboard.di.keys.ViewModelKey
import com.ec.ecdashboard.fragments.viewmodels.ActiveMessagesViewModel
import com.ec.ecdashboard.fragments.viewmodels.BlockedUsersViewModel
import com.ec.ecdashboard.fragments.viewmodels.ECMapMembersViewModel
import com.ec.ecdashboard.fragments.viewmodels.GroupsTabViewModel
import com.ec.ecdashboard.fragments.viewmodels.InstructorProfileDetailViewModel
import com.ec.ecdashboard.fragments.viewmodels.LectureCommentViewModel
import com.ec.ecdashboard.fragments.viewmodels.LectureCourseViewModel
import com.ec.ecdashboard.fragments.viewmodels.LectureResourcesViewModel
import com.ec.ecdashboard.fragments.viewmodels.LectureReviewViewModel
import com.ec.ecdashboard.fragments.viewmodels.MainCourseLectureVideoViewModel
import com.ec.ecdashboard.fragments.viewmodels.MainVBCViewModel
import com.ec.ecdashboard.fragments.viewmodels.MessagesArchivedViewModel
import com.ec.ecdashboard.fragments.viewmodels.MoreViewModel
import com.ec.ecdashboard.fragments.viewmodels.MyContactTabViewModel
import com.ec.ecdashboard.fragments.viewmodels.NewMessagesTabViewModel
import com.ec.ecdashboard.fragments.viewmodels.NotesViewModel
import com.ec.ecdashboard.fragments.viewmodels.SearchViewModel
import com.ec.ecdashboard.fragments.viewmodels.VBCCategoriesViewModel
import com.ec.ecdashboard.fragments.viewmodels.VBCCoursesViewModel
import com.ec.ecdashboard.fragments.viewmodels.VBCEventsViewModel
import com.ec.ecdashboard.fragments.viewmodels.VBCLecturesViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelsModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindSignInViewModel(viewModel: LoginViewModel): ViewModel

    /**
     * The key RegisterViewModel decides where this entry lands, not the SignUp wording of the
     * method.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RegisterViewModel::class)
    abstract fun bindSignUpViewModel(viewModel: RegisterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    abstract fun bindForgotPasswordViewModel(viewModel: ForgotPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordUpdateViewModel::class)
    abstract fun bindForgotPasswordUpdateViewModel(viewModel: ForgotPasswordUpdateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel::class)
    abstract fun bindDashboardViewModel(viewModel: DashboardViewModel): ViewModel

    /**
     * The VBC and lecture entries import from the fragments viewmodels package, while the auth and
     * dashboard entries import from activities. The map does not tell them apart, since it stores
     * only the class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VBCCategoriesViewModel::class)
    abstract fun bindVBCCategoriesViewModel(viewModel: VBCCategoriesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VBCCoursesViewModel::class)
    abstract fun bindVBCCoursesViewModel(viewModel: VBCCoursesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VBCLecturesViewModel::class)
    abstract fun bindVBCLecturesViewModel(viewModel: VBCLecturesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VBCEventsViewModel::class)
    abstract fun bindVBCEventsViewModel(viewModel: VBCEventsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainCourseLectureVideoViewModel::class)
    abstract fun bindMainCourseLectureVideoViewModel(viewModel: MainCourseLectureVideoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LectureCourseViewModel::class)
    abstract fun bindLectureCourseViewModel(viewModel: LectureCourseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InstructorProfileDetailViewModel::class)
    abstract fun bindInstructorProfileDetailViewModel(viewModel: InstructorProfileDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LectureCommentViewModel::class)
    abstract fun bindLectureCommentViewModel(viewModel: LectureCommentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LectureReviewViewModel::class)
    abstract fun bindLectureReviewViewModel(viewModel: LectureReviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LectureResourcesViewModel::class)
    abstract fun bindLectureResourcesViewModel(viewModel: LectureResourcesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotesViewModel::class)
    abstract fun bindNotesViewModel(viewModel: NotesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InstructorRatingsReviewsViewModel::class)
    abstract fun bindInstructorRatingsReviewsViewModel(viewModel: InstructorRatingsReviewsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainVBCViewModel::class)
    abstract fun bindMainVBCViewModel(viewModel: MainVBCViewModel): ViewModel

    /**
     * Keys must be unique across the whole map a component builds. Adding a second
     * ViewModelKey(SearchViewModel::class), here or in another included module, makes Dagger
     * reject the graph at compile time instead of replacing the entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    abstract fun bindSearchViewModel(viewModel: SearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditProfileViewModel::class)
    abstract fun bindEditProfileViewModel(viewModel: EditProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PasswordChangeViewModel::class)
    abstract fun bindPasswordChangeViewModel(viewModel: PasswordChangeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel

    /**
     * The messaging entries follow. If a screen asks for a view model class that has no entry
     * here, the map simply has no value for it. Adding a new view model therefore means adding a
     * matching method with the same three annotations.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UserMessagesChatViewModel::class)
    abstract fun bindUserMessagesChatViewModel(viewModel: UserMessagesChatViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserGroupChatViewModel::class)
    abstract fun bindUserGroupChatViewModel(viewModel: UserGroupChatViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserMessageChatDetailViewModel::class)
    abstract fun bindUserMessageChatDetailViewModel(viewModel: UserMessageChatDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserMessagesGroupChatDetailViewModel::class)
    abstract fun bindUserMessagesGroupChatDetailViewModel(viewModel: UserMessagesGroupChatDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewMessagesTabViewModel::class)
    abstract fun bindNewMessagesTabViewModel(viewModel: NewMessagesTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyContactTabViewModel::class)
    abstract fun bindMyContactTabViewModel(viewModel: MyContactTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupsTabViewModel::class)
    abstract fun bindGroupsTabViewModel(viewModel: GroupsTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewGroupViewModel::class)
    abstract fun bindNewGroupViewModel(viewModel: NewGroupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddMembersViewModel::class)
    abstract fun bindAddMembersViewModel(viewModel: AddMembersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditGroupInfoViewModel::class)
    abstract fun bindEditGroupInfoViewModel(viewModel: EditGroupInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupAdminSettingsViewModel::class)
    abstract fun bindGroupAdminSettingsViewModel(viewModel: GroupAdminSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReportChatViewModel::class)
    abstract fun bindReportChatViewModel(viewModel: ReportChatViewModel): ViewModel

    /**
     * The ViewModelKey class and the parameter type should match. Dagger only checks that the
     * parameter is a ViewModel, so pairing one key with a different class still compiles. A caller
     * that then casts the value to the key's type would fail at run time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ECMapMembersViewModel::class)
    abstract fun bindECMapMembersViewModel(viewModel: ECMapMembersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MoreViewModel::class)
    abstract fun bindMoreViewModel(viewModel: MoreViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReviewsAndRatingViewModel::class)
    abstract fun bindReviewsAndRatingViewModel(viewModel: ReviewsAndRatingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BlockedUsersViewModel::class)
    abstract fun bindBlockedUsersViewModel(viewModel: BlockedUsersViewModel): ViewModel

    /**
     * The doubled ViewModel in the method name has no effect, since only the
     * ActiveMessagesViewModel key is used when the map is built.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ActiveMessagesViewModel::class)
    abstract fun bindActiveMessagesViewModelViewModel(viewModel: ActiveMessagesViewModel): ViewModel

    /**
     * This is the last entry. A new view model can be added at any point in the class, because the
     * map is keyed by class and not by position.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MessagesArchivedViewModel::class)
    abstract fun bindMessagesArchivedViewModel(viewModel: MessagesArchivedViewModel): ViewModel

}
