/*
 * Wires the app's object graph from the AppModule passed through the Builder. SharedPreferences
 * feed a single SharedPrefsHelper. Gson and a logging interceptor feed an OkHttpClient; that
 * client and Gson feed Retrofit, which yields the ApiInterface, which yields one Repository. Every
 * view model provider is built on that Repository, and they are gathered into a class-keyed map
 * that backs a ViewModelFactory. A screen calls doInjection with itself, and the matching private
 * inject method gives it the shared SharedPrefsHelper, a new ViewModelFactory, or both.
 */
package com.ec.ecdashboard.di.component;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.ec.ecdashboard.activities.AddMembersActivity;
import com.ec.ecdashboard.activities.AddMembersActivity_MembersInjector;
import com.ec.ecdashboard.activities.ChangePassword;
import com.ec.ecdashboard.activities.ChangePassword_MembersInjector;
import com.ec.ecdashboard.activities.CourseReplyCommentsActivity;
import com.ec.ecdashboard.activities.CourseReplyCommentsActivity_MembersInjector;
import com.ec.ecdashboard.activities.DashboardActivity;
import com.ec.ecdashboard.activities.DashboardActivity_MembersInjector;
import com.ec.ecdashboard.activities.EditGroupInfoActivity;
import com.ec.ecdashboard.activities.EditGroupInfoActivity_MembersInjector;
import com.ec.ecdashboard.activities.EditProfile;
import com.ec.ecdashboard.activities.EditProfile_MembersInjector;
import com.ec.ecdashboard.activities.ForgetPassword;
import com.ec.ecdashboard.activities.ForgetPassword_MembersInjector;
import com.ec.ecdashboard.activities.ForgotPasswordUpdateActivity;
import com.ec.ecdashboard.activities.ForgotPasswordUpdateActivity_MembersInjector;
import com.ec.ecdashboard.activities.GroupAdminSettingsActivity;
import com.ec.ecdashboard.activities.GroupAdminSettingsActivity_MembersInjector;
import com.ec.ecdashboard.activities.InstructorRatingsReviewsActivity;
import com.ec.ecdashboard.activities.InstructorRatingsReviewsActivity_MembersInjector;
import com.ec.ecdashboard.activities.LectureReplyCommentsActivity;
import com.ec.ecdashboard.activities.LectureReplyCommentsActivity_MembersInjector;
import com.ec.ecdashboard.activities.LoginActivity;
import com.ec.ecdashboard.activities.LoginActivity_MembersInjector;
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity;
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity_MembersInjector;
import com.ec.ecdashboard.activities.MyGroupsActivity;
import com.ec.ecdashboard.activities.MyGroupsActivity_MembersInjector;
import com.ec.ecdashboard.activities.MyProfileActivity;
import com.ec.ecdashboard.activities.MyProfileActivity_MembersInjector;
import com.ec.ecdashboard.activities.NewGroupActivity;
import com.ec.ecdashboard.activities.NewGroupActivity_MembersInjector;
import com.ec.ecdashboard.activities.RegisterActivity;
import com.ec.ecdashboard.activities.RegisterActivity_MembersInjector;
import com.ec.ecdashboard.activities.RegisterNewActivity;
import com.ec.ecdashboard.activities.RegisterNewActivity_MembersInjector;
import com.ec.ecdashboard.activities.ReportChatActivity;
import com.ec.ecdashboard.activities.ReportChatActivity_MembersInjector;
import com.ec.ecdashboard.activities.ReviewsAndRatingsActivity;
import com.ec.ecdashboard.activities.SplashActivity;
import com.ec.ecdashboard.activities.SplashActivity_MembersInjector;
import com.ec.ecdashboard.activities.UserGroupChatActivity;
import com.ec.ecdashboard.activities.UserGroupChatActivity_MembersInjector;
import com.ec.ecdashboard.activities.UserMessagesChatActivity;
import com.ec.ecdashboard.activities.UserMessagesChatActivity_MembersInjector;
import com.ec.ecdashboard.activities.UserMessagesChatDetailProfileActivity;
import com.ec.ecdashboard.activities.UserMessagesChatDetailProfileActivity_MembersInjector;
import com.ec.ecdashboard.activities.UserMessagesGroupChatDetailActivity;
import com.ec.ecdashboard.activities.UserMessagesGroupChatDetailActivity_MembersInjector;
import com.ec.ecdashboard.activities.viewmodels.AddMembersViewModel;
import com.ec.ecdashboard.activities.viewmodels.AddMembersViewModel_Factory;
import com.ec.ecdashboard.activities.viewmodels.DashboardViewModel;
import com.ec.ecdashboard.activities.viewmodels.DashboardViewModel_Factory;
import com.ec.ecdashboard.activities.viewmodels.EditGroupInfoViewModel;
import com.ec.ecdashboard.activities.viewmodels.EditGroupInfoViewModel_Factory;
import com.ec.ecdashboard.activities.viewmodels.EditProfileViewModel;
import com.ec.ecdashboard.activities.viewmodels.EditProfileViewModel_Factory;
import com.ec.ecdashboard.activities.viewmodels.ForgotPasswordUpdateViewModel;
import com.ec.ecdashboard.activities.viewmodels.ForgotPasswordUpdateViewModel_Factory;
import com.ec.ecdashboard.activities.viewmodels.ForgotPasswordViewModel;
import com.ec.ecdashboard.activities.viewmodels.ForgotPasswordViewModel_Factory;
import com.ec.ecdashboard.activities.viewmodels.GroupAdminSettingsViewModel;
import com.ec.ecdashboard.activities.viewmodels.GroupAdminSettingsViewModel_Factory;
import com.ec.ecdashboard.activities.viewmodels.InstructorRatingsReviewsViewModel;
import com.ec.ecdashboard.activities.viewmodels.InstructorRatingsReviewsViewModel_Factory;
import com.ec.ecdashboard.activities.viewmodels.LoginViewModel;
import com.ec.ecdashboard.activities.viewmodels.LoginViewModel_Factory;
import com.ec.ecdashboard.activities.viewmodels.NewGroupViewModel;
import com.ec.ecdashboard.activities.viewmodels.NewGroupViewModel_Factory;
import com.ec.ecdashboard.activities.viewmodels.PasswordChangeViewModel;
import com.ec.ecdashboard.activities.viewmodels.PasswordChangeViewModel_Factory;
import com.ec.ecdashboard.activities.viewmodels.ProfileViewModel;
import com.ec.ecdashboard.activities.viewmodels.ProfileViewModel_Factory;
import com.ec.ecdashboard.activities.viewmodels.RegisterViewModel;
import com.ec.ecdashboard.activities.viewmodels.RegisterViewModel_Factory;
import com.ec.ecdashboard.activities.viewmodels.ReportChatViewModel;
import com.ec.ecdashboard.activities.viewmodels.ReportChatViewModel_Factory;
import com.ec.ecdashboard.activities.viewmodels.ReviewsAndRatingViewModel;
import com.ec.ecdashboard.activities.viewmodels.ReviewsAndRatingViewModel_Factory;
import com.ec.ecdashboard.activities.viewmodels.UserGroupChatViewModel;
import com.ec.ecdashboard.activities.viewmodels.UserGroupChatViewModel_Factory;
import com.ec.ecdashboard.activities.viewmodels.UserMessageChatDetailViewModel;
import com.ec.ecdashboard.activities.viewmodels.UserMessageChatDetailViewModel_Factory;
import com.ec.ecdashboard.activities.viewmodels.UserMessagesChatViewModel;
import com.ec.ecdashboard.activities.viewmodels.UserMessagesChatViewModel_Factory;
import com.ec.ecdashboard.activities.viewmodels.UserMessagesGroupChatDetailViewModel;
import com.ec.ecdashboard.activities.viewmodels.UserMessagesGroupChatDetailViewModel_Factory;
import com.ec.ecdashboard.di.modules.AppModule;
import com.ec.ecdashboard.di.modules.AppModule_ProvideSharedPrefs$app_releaseFactory;
import com.ec.ecdashboard.di.modules.UtilsModule;
import com.ec.ecdashboard.di.modules.UtilsModule_GetApiCallInterface$app_releaseFactory;
import com.ec.ecdashboard.di.modules.UtilsModule_GetHttpLoggingInterceptor$app_releaseFactory;
import com.ec.ecdashboard.di.modules.UtilsModule_GetRepository$app_releaseFactory;
import com.ec.ecdashboard.di.modules.UtilsModule_GetRequestHeader$app_releaseFactory;
import com.ec.ecdashboard.di.modules.UtilsModule_ProvideGson$app_releaseFactory;
import com.ec.ecdashboard.di.modules.UtilsModule_ProvideRetrofit$app_releaseFactory;
import com.ec.ecdashboard.fragments.BlockedUsersFragment;
import com.ec.ecdashboard.fragments.BlockedUsersFragment_MembersInjector;
import com.ec.ecdashboard.fragments.CourseCommentsFragment;
import com.ec.ecdashboard.fragments.CourseCommentsFragment_MembersInjector;
import com.ec.ecdashboard.fragments.CourseDetailInfoFragment;
import com.ec.ecdashboard.fragments.CourseDetailInfoFragment_MembersInjector;
import com.ec.ecdashboard.fragments.CourseReviewFragment;
import com.ec.ecdashboard.fragments.CourseReviewFragment_MembersInjector;
import com.ec.ecdashboard.fragments.ECMapMembersFragment;
import com.ec.ecdashboard.fragments.ECMapMembersFragment_MembersInjector;
import com.ec.ecdashboard.fragments.EventsFragment;
import com.ec.ecdashboard.fragments.EventsFragment_MembersInjector;
import com.ec.ecdashboard.fragments.GroupsTabFragment;
import com.ec.ecdashboard.fragments.GroupsTabFragment_MembersInjector;
import com.ec.ecdashboard.fragments.InstructorProfileDetailFragment;
import com.ec.ecdashboard.fragments.InstructorProfileDetailFragment_MembersInjector;
import com.ec.ecdashboard.fragments.LectureCommentsFragment;
import com.ec.ecdashboard.fragments.LectureCommentsFragment_MembersInjector;
import com.ec.ecdashboard.fragments.LectureCourseFragment;
import com.ec.ecdashboard.fragments.LectureCourseFragment_MembersInjector;
import com.ec.ecdashboard.fragments.LectureResourcesFragment;
import com.ec.ecdashboard.fragments.LectureResourcesFragment_MembersInjector;
import com.ec.ecdashboard.fragments.LectureReviewFragment;
import com.ec.ecdashboard.fragments.LectureReviewFragment_MembersInjector;
import com.ec.ecdashboard.fragments.MainVBCFragment;
import com.ec.ecdashboard.fragments.MainVBCFragment_MembersInjector;
import com.ec.ecdashboard.fragments.MessagesArchievedFragment;
import com.ec.ecdashboard.fragments.MessagesArchievedFragment_MembersInjector;
import com.ec.ecdashboard.fragments.MessagesFragment;
import com.ec.ecdashboard.fragments.MessagesFragment_MembersInjector;
import com.ec.ecdashboard.fragments.MoreFragment;
import com.ec.ecdashboard.fragments.MoreFragment_MembersInjector;
import com.ec.ecdashboard.fragments.MyContactTabFragment;
import com.ec.ecdashboard.fragments.MyContactTabFragment_MembersInjector;
import com.ec.ecdashboard.fragments.NewMessagesTabFragment;
import com.ec.ecdashboard.fragments.NewMessagesTabFragment_MembersInjector;
import com.ec.ecdashboard.fragments.NotesFragment;
import com.ec.ecdashboard.fragments.NotesFragment_MembersInjector;
import com.ec.ecdashboard.fragments.PrivacyBottomSheetFragment;
import com.ec.ecdashboard.fragments.PrivacyBottomSheetFragment_MembersInjector;
import com.ec.ecdashboard.fragments.SearchFragment;
import com.ec.ecdashboard.fragments.SearchFragment_MembersInjector;
import com.ec.ecdashboard.fragments.VBCCourseDetailFragment;
import com.ec.ecdashboard.fragments.VBCCourseDetailFragment_MembersInjector;
import com.ec.ecdashboard.fragments.VBCCourseFragment;
import com.ec.ecdashboard.fragments.VBCCourseFragment_MembersInjector;
import com.ec.ecdashboard.fragments.VBCFragment;
import com.ec.ecdashboard.fragments.VBCFragment_MembersInjector;
import com.ec.ecdashboard.fragments.viewmodels.ActiveMessagesViewModel;
import com.ec.ecdashboard.fragments.viewmodels.ActiveMessagesViewModel_Factory;
import com.ec.ecdashboard.fragments.viewmodels.BlockedUsersViewModel;
import com.ec.ecdashboard.fragments.viewmodels.BlockedUsersViewModel_Factory;
import com.ec.ecdashboard.fragments.viewmodels.ECMapMembersViewModel;
import com.ec.ecdashboard.fragments.viewmodels.ECMapMembersViewModel_Factory;
import com.ec.ecdashboard.fragments.viewmodels.GroupsTabViewModel;
import com.ec.ecdashboard.fragments.viewmodels.GroupsTabViewModel_Factory;
import com.ec.ecdashboard.fragments.viewmodels.InstructorProfileDetailViewModel;
import com.ec.ecdashboard.fragments.viewmodels.InstructorProfileDetailViewModel_Factory;
import com.ec.ecdashboard.fragments.viewmodels.LectureCommentViewModel;
import com.ec.ecdashboard.fragments.viewmodels.LectureCommentViewModel_Factory;
import com.ec.ecdashboard.fragments.viewmodels.LectureCourseViewModel;
import com.ec.ecdashboard.fragments.viewmodels.LectureCourseViewModel_Factory;
import com.ec.ecdashboard.fragments.viewmodels.LectureResourcesViewModel;
import com.ec.ecdashboard.fragments.viewmodels.LectureResourcesViewModel_Factory;
import com.ec.ecdashboard.fragments.viewmodels.LectureReviewViewModel;
import com.ec.ecdashboard.fragments.viewmodels.LectureReviewViewModel_Factory;
import com.ec.ecdashboard.fragments.viewmodels.MainCourseLectureVideoViewModel;
import com.ec.ecdashboard.fragments.viewmodels.MainCourseLectureVideoViewModel_Factory;
import com.ec.ecdashboard.fragments.viewmodels.MainVBCViewModel;
import com.ec.ecdashboard.fragments.viewmodels.MainVBCViewModel_Factory;
import com.ec.ecdashboard.fragments.viewmodels.MessagesArchivedViewModel;
import com.ec.ecdashboard.fragments.viewmodels.MessagesArchivedViewModel_Factory;
import com.ec.ecdashboard.fragments.viewmodels.MoreViewModel;
import com.ec.ecdashboard.fragments.viewmodels.MoreViewModel_Factory;
import com.ec.ecdashboard.fragments.viewmodels.MyContactTabViewModel;
import com.ec.ecdashboard.fragments.viewmodels.MyContactTabViewModel_Factory;
import com.ec.ecdashboard.fragments.viewmodels.NewMessagesTabViewModel;
import com.ec.ecdashboard.fragments.viewmodels.NewMessagesTabViewModel_Factory;
import com.ec.ecdashboard.fragments.viewmodels.NotesViewModel;
import com.ec.ecdashboard.fragments.viewmodels.NotesViewModel_Factory;
import com.ec.ecdashboard.fragments.viewmodels.SearchViewModel;
import com.ec.ecdashboard.fragments.viewmodels.SearchViewModel_Factory;
import com.ec.ecdashboard.fragments.viewmodels.VBCCategoriesViewModel;
import com.ec.ecdashboard.fragments.viewmodels.VBCCategoriesViewModel_Factory;
import com.ec.ecdashboard.fragments.viewmodels.VBCCoursesViewModel;
import com.ec.ecdashboard.fragments.viewmodels.VBCCoursesViewModel_Factory;
import com.ec.ecdashboard.fragments.viewmodels.VBCEventsViewModel;
import com.ec.ecdashboard.fragments.viewmodels.VBCEventsViewModel_Factory;
import com.ec.ecdashboard.fragments.viewmodels.VBCLecturesViewModel;
import com.ec.ecdashboard.fragments.viewmodels.VBCLecturesViewModel_Factory;
import com.ec.ecdashboard.network.api.ApiInterface;
import com.ec.ecdashboard.network.repository.Repository;
import com.ec.ecdashboard.utilities.SharedPrefsHelper;
import com.ec.ecdashboard.utilities.SharedPrefsHelper_Factory;
import com.ec.ecdashboard.utilities.ViewModelFactory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Implements AppComponent by holding one provider per binding in instance fields. The memoized
 * objects live only as long as this component. Two components built from separate builder() chains
 * each keep their own SharedPrefsHelper, Gson, OkHttpClient, Retrofit, ApiInterface and
 * Repository, and share nothing.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not wrapped in DoubleCheck, so nothing caches the SharedPreferences here; each get() goes back
   * to the AppModule factory. Its only reader is the SharedPrefsHelper provider, which memoizes on
   * top, so in practice it is asked once per component.
   */
  private Provider<SharedPreferences> provideSharedPrefs$app_releaseProvider;

  /**
   * Memoized provider. The first get() builds the helper from the SharedPreferences provider;
   * every later call, from any screen, returns that same helper.
   */
  private Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  /**
   * Memoized Gson whose only reader is the Retrofit provider, so Retrofit and anything built from
   * it share one Gson.
   */
  private Provider<Gson> provideGson$app_releaseProvider;

  /**
   * Memoized Retrofit built from the Gson and OkHttpClient providers. The field is declared before
   * the two it depends on, but only the assignment order in initialize matters, and there it comes
   * after them.
   */
  private Provider<Retrofit> provideRetrofit$app_releaseProvider;

  /**
   * Memoized interceptor whose only reader is the OkHttpClient provider in
   * getRequestHeader$app_releaseProvider.
   */
  private Provider<HttpLoggingInterceptor> getHttpLoggingInterceptor$app_releaseProvider;

  /**
   * Yields the OkHttpClient, whatever its name suggests. It is built from the interceptor provider
   * and memoized, so Retrofit is handed one client.
   */
  private Provider<OkHttpClient> getRequestHeader$app_releaseProvider;

  /**
   * Memoized ApiInterface taken from the Retrofit provider; its only reader is the Repository
   * provider.
   */
  private Provider<ApiInterface> getApiCallInterface$app_releaseProvider;

  /**
   * Memoized Repository built from the ApiInterface. It is the sole argument to every view model
   * factory below, so all view models produced through this component share this one Repository.
   */
  private Provider<Repository> getRepository$app_releaseProvider;

  /**
   * One unscoped provider per view model starts here. Each wraps a _Factory that takes only the
   * Repository provider, so every get() constructs a new view model around the shared Repository.
   * How long a view model lives is decided by whoever calls the ViewModelFactory. These fields
   * supply the values of the map built in mapOfClassOfAndProviderOfViewModel.
   */
  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<RegisterViewModel> registerViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<DashboardViewModel> dashboardViewModelProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  private Provider<ForgotPasswordUpdateViewModel> forgotPasswordUpdateViewModelProvider;

  private Provider<PasswordChangeViewModel> passwordChangeViewModelProvider;

  private Provider<NewMessagesTabViewModel> newMessagesTabViewModelProvider;

  private Provider<MyContactTabViewModel> myContactTabViewModelProvider;

  private Provider<UserMessageChatDetailViewModel> userMessageChatDetailViewModelProvider;

  private Provider<BlockedUsersViewModel> blockedUsersViewModelProvider;

  private Provider<UserMessagesChatViewModel> userMessagesChatViewModelProvider;

  private Provider<ActiveMessagesViewModel> activeMessagesViewModelProvider;

  private Provider<MessagesArchivedViewModel> messagesArchivedViewModelProvider;

  private Provider<GroupsTabViewModel> groupsTabViewModelProvider;

  private Provider<UserGroupChatViewModel> userGroupChatViewModelProvider;

  private Provider<ReportChatViewModel> reportChatViewModelProvider;

  private Provider<AddMembersViewModel> addMembersViewModelProvider;

  private Provider<NewGroupViewModel> newGroupViewModelProvider;

  private Provider<UserMessagesGroupChatDetailViewModel> userMessagesGroupChatDetailViewModelProvider;

  private Provider<GroupAdminSettingsViewModel> groupAdminSettingsViewModelProvider;

  private Provider<EditGroupInfoViewModel> editGroupInfoViewModelProvider;

  private Provider<VBCLecturesViewModel> vBCLecturesViewModelProvider;

  private Provider<VBCCoursesViewModel> vBCCoursesViewModelProvider;

  private Provider<VBCCategoriesViewModel> vBCCategoriesViewModelProvider;

  private Provider<InstructorProfileDetailViewModel> instructorProfileDetailViewModelProvider;

  private Provider<MainVBCViewModel> mainVBCViewModelProvider;

  private Provider<MainCourseLectureVideoViewModel> mainCourseLectureVideoViewModelProvider;

  private Provider<ReviewsAndRatingViewModel> reviewsAndRatingViewModelProvider;

  private Provider<LectureCommentViewModel> lectureCommentViewModelProvider;

  private Provider<LectureCourseViewModel> lectureCourseViewModelProvider;

  private Provider<NotesViewModel> notesViewModelProvider;

  private Provider<LectureReviewViewModel> lectureReviewViewModelProvider;

  private Provider<LectureResourcesViewModel> lectureResourcesViewModelProvider;

  private Provider<ECMapMembersViewModel> eCMapMembersViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<InstructorRatingsReviewsViewModel> instructorRatingsReviewsViewModelProvider;

  private Provider<VBCEventsViewModel> vBCEventsViewModelProvider;

  /**
   * Last view model provider. Adding a view model needs three matching edits: a field here, an
   * assignment in initialize after the Repository provider, and a put in the map. Without the put,
   * the factory has no entry for that class.
   */
  private Provider<MoreViewModel> moreViewModelProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that appModule is
   * set. Every provider field is assigned before the constructor returns.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder. appModule(...) must be called on it before build(), or build()
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on every call. Keys are view model classes and values are the provider
   * fields, so the map object is new each time but the providers inside it are the same. The raw
   * (Provider) casts are needed because Java generics are invariant: a Provider<LoginViewModel> is
   * not a Provider<ViewModel>, even though the key type forces LoginViewModel to extend ViewModel.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    // 40 is the size hint given to MapBuilder and equals the number of put calls that follow:
    // eight for account screens, then the messaging, group, course and misc view models. If
    // entries are added without raising it, the map still grows; only the presizing is lost.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(40)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(RegisterViewModel.class, (Provider) registerViewModelProvider)
        .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
        .put(DashboardViewModel.class, (Provider) dashboardViewModelProvider)
        .put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider)
        .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
        .put(ForgotPasswordUpdateViewModel.class, (Provider) forgotPasswordUpdateViewModelProvider)
        .put(PasswordChangeViewModel.class, (Provider) passwordChangeViewModelProvider)
        .put(NewMessagesTabViewModel.class, (Provider) newMessagesTabViewModelProvider)
        .put(MyContactTabViewModel.class, (Provider) myContactTabViewModelProvider)
        .put(
            UserMessageChatDetailViewModel.class,
            (Provider) userMessageChatDetailViewModelProvider)
        .put(BlockedUsersViewModel.class, (Provider) blockedUsersViewModelProvider)
        .put(UserMessagesChatViewModel.class, (Provider) userMessagesChatViewModelProvider)
        .put(ActiveMessagesViewModel.class, (Provider) activeMessagesViewModelProvider)
        .put(MessagesArchivedViewModel.class, (Provider) messagesArchivedViewModelProvider)
        .put(GroupsTabViewModel.class, (Provider) groupsTabViewModelProvider)
        .put(UserGroupChatViewModel.class, (Provider) userGroupChatViewModelProvider)
        .put(ReportChatViewModel.class, (Provider) reportChatViewModelProvider)
        .put(AddMembersViewModel.class, (Provider) addMembersViewModelProvider)
        .put(NewGroupViewModel.class, (Provider) newGroupViewModelProvider)
        .put(
            UserMessagesGroupChatDetailViewModel.class,
            (Provider) userMessagesGroupChatDetailViewModelProvider)
        .put(GroupAdminSettingsViewModel.class, (Provider) groupAdminSettingsViewModelProvider)
        .put(EditGroupInfoViewModel.class, (Provider) editGroupInfoViewModelProvider)
        .put(VBCLecturesViewModel.class, (Provider) vBCLecturesViewModelProvider)
        .put(VBCCoursesViewModel.class, (Provider) vBCCoursesViewModelProvider)
        .put(VBCCategoriesViewModel.class, (Provider) vBCCategoriesViewModelProvider)
        .put(
            InstructorProfileDetailViewModel.class,
            (Provider) instructorProfileDetailViewModelProvider)
        .put(MainVBCViewModel.class, (Provider) mainVBCViewModelProvider)
        .put(
            MainCourseLectureVideoViewModel.class,
            (Provider) mainCourseLectureVideoViewModelProvider)
        .put(ReviewsAndRatingViewModel.class, (Provider) reviewsAndRatingViewModelProvider)
        .put(LectureCommentViewModel.class, (Provider) lectureCommentViewModelProvider)
        .put(LectureCourseViewModel.class, (Provider) lectureCourseViewModelProvider)
        .put(NotesViewModel.class, (Provider) notesViewModelProvider)
        .put(LectureReviewViewModel.class, (Provider) lectureReviewViewModelProvider)
        .put(LectureResourcesViewModel.class, (Provider) lectureResourcesViewModelProvider)
        .put(ECMapMembersViewModel.class, (Provider) eCMapMembersViewModelProvider)
        .put(SearchViewModel.class, (Provider) searchViewModelProvider)
        .put(
            InstructorRatingsReviewsViewModel.class,
            (Provider) instructorRatingsReviewsViewModelProvider)
        .put(VBCEventsViewModel.class, (Provider) vBCEventsViewModelProvider)
        .put(MoreViewModel.class, (Provider) moreViewModelProvider)
        .build();
  }

  /**
   * Each call makes a new ViewModelFactory around a new map. Every injected screen therefore gets
   * its own factory object, but all of them wrap the same provider fields and reach the same
   * Repository.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Runs once, from the constructor. Order matters: each create(...) call captures the provider
   * object it is handed at that moment, so a provider must be assigned before anything that takes
   * it. For example, moving the Repository assignment below the view model factories would give
   * them a null provider, which fails on their first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The builder's AppModule is captured here; this is the only place initialize reads the
    // builder. The provider stays unscoped, and the helper on the next statement adds the caching.
    this.provideSharedPrefs$app_releaseProvider =
        AppModule_ProvideSharedPrefs$app_releaseFactory.create(builder.appModule);
    // DoubleCheck.provider builds the helper on the first get(), pulling one SharedPreferences
    // from the provider above, and returns the cached helper from then on. It uses double-checked
    // locking, so two threads calling get() at the same time still end up with a single helper.
    this.sharedPrefsHelperProvider =
        DoubleCheck.provider(
            SharedPrefsHelper_Factory.create(provideSharedPrefs$app_releaseProvider));
    // Nothing is constructed yet. DoubleCheck creates its value only on the first get(), so
    // building the component sets up no Gson, OkHttp or Retrofit objects. The whole network chain
    // is built when some view model provider is first asked for an instance, because each one
    // pulls the Repository.
    this.provideGson$app_releaseProvider =
        DoubleCheck.provider(UtilsModule_ProvideGson$app_releaseFactory.create());
    // Must be assigned before the client provider on the next statement, which captures this
    // field's current value.
    this.getHttpLoggingInterceptor$app_releaseProvider =
        DoubleCheck.provider(UtilsModule_GetHttpLoggingInterceptor$app_releaseFactory.create());
    // The client factory receives the interceptor provider, not an interceptor. The interceptor is
    // fetched only when the client itself is first built, and the cached client is reused
    // afterwards.
    this.getRequestHeader$app_releaseProvider =
        DoubleCheck.provider(
            UtilsModule_GetRequestHeader$app_releaseFactory.create(
                getHttpLoggingInterceptor$app_releaseProvider));
    // Both Gson and the client provider must already be assigned above. Under DoubleCheck, the
    // Retrofit built the first time is reused for the rest of this component's life.
    this.provideRetrofit$app_releaseProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideRetrofit$app_releaseFactory.create(
                provideGson$app_releaseProvider, getRequestHeader$app_releaseProvider));
    // Here is the lazy chain traced once. The first repository get() asks this provider for the
    // ApiInterface, which asks Retrofit, which asks Gson and the OkHttpClient, which asks the
    // interceptor. Each result is then cached. A second view model gets the cached Repository and
    // triggers no construction below it.
    this.getApiCallInterface$app_releaseProvider =
        DoubleCheck.provider(
            UtilsModule_GetApiCallInterface$app_releaseFactory.create(
                provideRetrofit$app_releaseProvider));
    // Memoized Repository. It is assigned before every view model factory, and each of those
    // captures this provider object.
    this.getRepository$app_releaseProvider =
        DoubleCheck.provider(
            UtilsModule_GetRepository$app_releaseFactory.create(getApiCallInterface$app_releaseProvider));
    // From here to the end of initialize, the view model assignments are independent of each
    // other. Each needs only getRepository$app_releaseProvider, so their order among themselves
    // has no effect.
    this.loginViewModelProvider = LoginViewModel_Factory.create(getRepository$app_releaseProvider);
    this.registerViewModelProvider =
        RegisterViewModel_Factory.create(getRepository$app_releaseProvider);
    this.profileViewModelProvider =
        ProfileViewModel_Factory.create(getRepository$app_releaseProvider);
    this.dashboardViewModelProvider =
        DashboardViewModel_Factory.create(getRepository$app_releaseProvider);
    this.editProfileViewModelProvider =
        EditProfileViewModel_Factory.create(getRepository$app_releaseProvider);
    this.forgotPasswordViewModelProvider =
        ForgotPasswordViewModel_Factory.create(getRepository$app_releaseProvider);
    this.forgotPasswordUpdateViewModelProvider =
        ForgotPasswordUpdateViewModel_Factory.create(getRepository$app_releaseProvider);
    this.passwordChangeViewModelProvider =
        PasswordChangeViewModel_Factory.create(getRepository$app_releaseProvider);
    this.newMessagesTabViewModelProvider =
        NewMessagesTabViewModel_Factory.create(getRepository$app_releaseProvider);
    this.myContactTabViewModelProvider =
        MyContactTabViewModel_Factory.create(getRepository$app_releaseProvider);
    this.userMessageChatDetailViewModelProvider =
        UserMessageChatDetailViewModel_Factory.create(getRepository$app_releaseProvider);
    this.blockedUsersViewModelProvider =
        BlockedUsersViewModel_Factory.create(getRepository$app_releaseProvider);
    this.userMessagesChatViewModelProvider =
        UserMessagesChatViewModel_Factory.create(getRepository$app_releaseProvider);
    this.activeMessagesViewModelProvider =
        ActiveMessagesViewModel_Factory.create(getRepository$app_releaseProvider);
    this.messagesArchivedViewModelProvider =
        MessagesArchivedViewModel_Factory.create(getRepository$app_releaseProvider);
    this.groupsTabViewModelProvider =
        GroupsTabViewModel_Factory.create(getRepository$app_releaseProvider);
    this.userGroupChatViewModelProvider =
        UserGroupChatViewModel_Factory.create(getRepository$app_releaseProvider);
    this.reportChatViewModelProvider =
        ReportChatViewModel_Factory.create(getRepository$app_releaseProvider);
    this.addMembersViewModelProvider =
        AddMembersViewModel_Factory.create(getRepository$app_releaseProvider);
    this.newGroupViewModelProvider =
        NewGroupViewModel_Factory.create(getRepository$app_releaseProvider);
    this.userMessagesGroupChatDetailViewModelProvider =
        UserMessagesGroupChatDetailViewModel_Factory.create(getRepository$app_releaseProvider);
    this.groupAdminSettingsViewModelProvider =
        GroupAdminSettingsViewModel_Factory.create(getRepository$app_releaseProvider);
    this.editGroupInfoViewModelProvider =
        EditGroupInfoViewModel_Factory.create(getRepository$app_releaseProvider);
    this.vBCLecturesViewModelProvider =
        VBCLecturesViewModel_Factory.create(getRepository$app_releaseProvider);
    this.vBCCoursesViewModelProvider =
        VBCCoursesViewModel_Factory.create(getRepository$app_releaseProvider);
    this.vBCCategoriesViewModelProvider =
        VBCCategoriesViewModel_Factory.create(getRepository$app_releaseProvider);
    this.instructorProfileDetailViewModelProvider =
        InstructorProfileDetailViewModel_Factory.create(getRepository$app_releaseProvider);
    this.mainVBCViewModelProvider = MainVBCViewModel_Factory.create(getRepository$app_releaseProvider);
    this.mainCourseLectureVideoViewModelProvider =
        MainCourseLectureVideoViewModel_Factory.create(getRepository$app_releaseProvider);
    this.reviewsAndRatingViewModelProvider =
        ReviewsAndRatingViewModel_Factory.create(getRepository$app_releaseProvider);
    this.lectureCommentViewModelProvider =
        LectureCommentViewModel_Factory.create(getRepository$app_releaseProvider);
    this.lectureCourseViewModelProvider =
        LectureCourseViewModel_Factory.create(getRepository$app_releaseProvider);
    this.notesViewModelProvider = NotesViewModel_Factory.create(getRepository$app_releaseProvider);
    this.lectureReviewViewModelProvider =
        LectureReviewViewModel_Factory.create(getRepository$app_releaseProvider);
    this.lectureResourcesViewModelProvider =
        LectureResourcesViewModel_Factory.create(getRepository$app_releaseProvider);
    this.eCMapMembersViewModelProvider =
        ECMapMembersViewModel_Factory.create(getRepository$app_releaseProvider);
    this.searchViewModelProvider = SearchViewModel_Factory.create(getRepository$app_releaseProvider);
    this.instructorRatingsReviewsViewModelProvider =
        InstructorRatingsReviewsViewModel_Factory.create(getRepository$app_releaseProvider);
    this.vBCEventsViewModelProvider =
        VBCEventsViewModel_Factory.create(getRepository$app_releaseProvider);
    // Last assignment. Once it runs, every field read by the map and by the inject methods is
    // non-null.
    this.moreViewModelProvider = MoreViewModel_Factory.create(getRepository$app_releaseProvider);
  }

  /**
   * Each doInjection overload is chosen by the static type of its argument, resolved at compile
   * time. A subclass instance passed through a variable of its parent's type receives the parent's
   * injection. The inject method's return value is discarded.
   */
  @Override
  public void doInjection(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * Forwards to injectRegisterActivity, which sets only a ViewModelFactory and no
   * SharedPrefsHelper.
   */
  @Override
  public void doInjection(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void doInjection(SplashActivity splashActivity) {
    // Forwards to injectSplashActivity, the one activity path here that sets the helper but no
    // factory.
    injectSplashActivity(splashActivity);
  }

  @Override
  public void doInjection(MyProfileActivity myProfileActivity) {
    injectMyProfileActivity(myProfileActivity);
  }

  @Override
  public void doInjection(UserMessagesChatDetailProfileActivity chatDetailProfileActivity) {
    injectUserMessagesChatDetailProfileActivity(chatDetailProfileActivity);
  }

  @Override
  public void doInjection(UserMessagesChatActivity userMessagesChatActivity) {
    injectUserMessagesChatActivity(userMessagesChatActivity);
  }

  @Override
  public void doInjection(UserGroupChatActivity userGroupChatActivity) {
    injectUserGroupChatActivity(userGroupChatActivity);
  }

  @Override
  public void doInjection(DashboardActivity dashboardActivity) {
    // Forwards to injectDashboardActivity, which sets the same two members as most activities but
    // in the reverse order.
    injectDashboardActivity(dashboardActivity);
  }

  @Override
  public void doInjection(InstructorRatingsReviewsActivity instructorRatingsReviewsActivity) {
    injectInstructorRatingsReviewsActivity(instructorRatingsReviewsActivity);
  }

  @Override
  public void doInjection(NewGroupActivity newGroupActivity) {
    injectNewGroupActivity(newGroupActivity);
  }

  @Override
  public void doInjection(AddMembersActivity addMembersActivity) {
    injectAddMembersActivity(addMembersActivity);
  }

  @Override
  public void doInjection(RegisterNewActivity registerNewActivity) {
    injectRegisterNewActivity(registerNewActivity);
  }

  @Override
  public void doInjection(GroupAdminSettingsActivity groupAdminSettingsActivity) {
    injectGroupAdminSettingsActivity(groupAdminSettingsActivity);
  }

  @Override
  public void doInjection(EditGroupInfoActivity editGroupInfoActivity) {
    injectEditGroupInfoActivity(editGroupInfoActivity);
  }

  @Override
  public void doInjection(MainCourseLectureVideoActivity mainCourseLectureVideoActivity) {
    injectMainCourseLectureVideoActivity(mainCourseLectureVideoActivity);
  }

  @Override
  public void doInjection(MyGroupsActivity myGroupsActivity) {
    injectMyGroupsActivity(myGroupsActivity);
  }

  @Override
  public void doInjection(LectureReplyCommentsActivity lectureReplyCommentsActivity) {
    injectLectureReplyCommentsActivity(lectureReplyCommentsActivity);
  }

  @Override
  public void doInjection(CourseReplyCommentsActivity courseReplyCommentsActivity) {
    injectCourseReplyCommentsActivity(courseReplyCommentsActivity);
  }

  /**
   * The body is empty, so this call sets nothing on the activity: no helper and no factory. Any
   * members it has keep whatever values they already held.
   */
  @Override
  public void doInjection(ReviewsAndRatingsActivity reviewsAndRatingsActivity) {}

  @Override
  public void doInjection(EditProfile editProfile) {
    injectEditProfile(editProfile);
  }

  @Override
  public void doInjection(ForgetPassword forgetPassword) {
    // Forwards to injectForgetPassword, which sets only the factory.
    injectForgetPassword(forgetPassword);
  }

  @Override
  public void doInjection(ForgotPasswordUpdateActivity forgotPasswordUpdateActivity) {
    // Forwards to injectForgotPasswordUpdateActivity, which also sets only the factory.
    injectForgotPasswordUpdateActivity(forgotPasswordUpdateActivity);
  }

  @Override
  public void doInjection(ChangePassword changePassword) {
    injectChangePassword(changePassword);
  }

  @Override
  public void doInjection(ReportChatActivity reportChatActivity) {
    injectReportChatActivity(reportChatActivity);
  }

  @Override
  public void doInjection(UserMessagesGroupChatDetailActivity userMessagesGroupChatDetailActivity) {
    injectUserMessagesGroupChatDetailActivity(userMessagesGroupChatDetailActivity);
  }

  /**
   * The fragment overloads start here. Each fragment target below receives both the shared helper
   * and a new factory, in that order.
   */
  @Override
  public void doInjection(MoreFragment moreFragment) {
    injectMoreFragment(moreFragment);
  }

  @Override
  public void doInjection(MyContactTabFragment myContactTabFragment) {
    injectMyContactTabFragment(myContactTabFragment);
  }

  @Override
  public void doInjection(VBCFragment vBCFragment) {
    injectVBCFragment(vBCFragment);
  }

  @Override
  public void doInjection(NewMessagesTabFragment newMessagesTabFragment) {
    injectNewMessagesTabFragment(newMessagesTabFragment);
  }

  @Override
  public void doInjection(BlockedUsersFragment blockedUsersFragment) {
    injectBlockedUsersFragment(blockedUsersFragment);
  }

  @Override
  public void doInjection(VBCCourseFragment vBCCourseFragment) {
    injectVBCCourseFragment(vBCCourseFragment);
  }

  @Override
  public void doInjection(MessagesFragment messagesFragment) {
    injectMessagesFragment(messagesFragment);
  }

  @Override
  public void doInjection(MessagesArchievedFragment messagesArchievedFragment) {
    injectMessagesArchievedFragment(messagesArchievedFragment);
  }

  @Override
  public void doInjection(InstructorProfileDetailFragment instructorProfileDetailFragment) {
    injectInstructorProfileDetailFragment(instructorProfileDetailFragment);
  }

  @Override
  public void doInjection(GroupsTabFragment groupsTabFragment) {
    injectGroupsTabFragment(groupsTabFragment);
  }

  @Override
  public void doInjection(VBCCourseDetailFragment vBCCourseDetailFragment) {
    injectVBCCourseDetailFragment(vBCCourseDetailFragment);
  }

  @Override
  public void doInjection(MainVBCFragment mainVBCFragment) {
    injectMainVBCFragment(mainVBCFragment);
  }

  @Override
  public void doInjection(NotesFragment notesFragment) {
    injectNotesFragment(notesFragment);
  }

  @Override
  public void doInjection(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  @Override
  public void doInjection(LectureReviewFragment lectureReviewFragment) {
    injectLectureReviewFragment(lectureReviewFragment);
  }

  @Override
  public void doInjection(LectureCommentsFragment lectureCommentsFragment) {
    injectLectureCommentsFragment(lectureCommentsFragment);
  }

  @Override
  public void doInjection(LectureCourseFragment lectureCourseFragment) {
    injectLectureCourseFragment(lectureCourseFragment);
  }

  @Override
  public void doInjection(CourseCommentsFragment courseCommentsFragment) {
    injectCourseCommentsFragment(courseCommentsFragment);
  }

  @Override
  public void doInjection(ECMapMembersFragment eCMapMembersFragment) {
    injectECMapMembersFragment(eCMapMembersFragment);
  }

  @Override
  public void doInjection(CourseReviewFragment courseReviewFragment) {
    injectCourseReviewFragment(courseReviewFragment);
  }

  @Override
  public void doInjection(LectureResourcesFragment lectureResourcesFragment) {
    injectLectureResourcesFragment(lectureResourcesFragment);
  }

  @Override
  public void doInjection(CourseDetailInfoFragment courseDetailInfoFragment) {
    injectCourseDetailInfoFragment(courseDetailInfoFragment);
  }

  @Override
  public void doInjection(PrivacyBottomSheetFragment privacyBottomSheetFragment) {
    injectPrivacyBottomSheetFragment(privacyBottomSheetFragment);
  }

  @Override
  public void doInjection(EventsFragment eventsFragment) {
    injectEventsFragment(eventsFragment);
  }

  /**
   * Sets the helper before the factory. The first sharedPrefsHelperProvider.get() made by any
   * screen builds the helper; later calls return the cached one. The instance passed in is
   * returned unchanged.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Only a ViewModelFactory is set. No SharedPrefsHelper is requested, so this path never causes
   * the SharedPreferences to be read.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Only the helper is set. viewModelFactory() is not called, so no view model map is assembled
   * for this screen.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * Gets the shared helper, then a new factory. If this is the first screen injected, the get()
   * call here is what creates the helper.
   */
  private MyProfileActivity injectMyProfileActivity(MyProfileActivity instance) {
    MyProfileActivity_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    MyProfileActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Same pair of members as the profile screen above; the factory's map is new, but its providers
   * are the component's fields.
   */
  private UserMessagesChatDetailProfileActivity injectUserMessagesChatDetailProfileActivity(
      UserMessagesChatDetailProfileActivity instance) {
    UserMessagesChatDetailProfileActivity_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    UserMessagesChatDetailProfileActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactory());
    return instance;
  }

  /**
   * Sets helper then factory. Any view model this screen obtains through the factory is built over
   * the same Repository that every other screen's view models use.
   */
  private UserMessagesChatActivity injectUserMessagesChatActivity(
      UserMessagesChatActivity instance) {
    UserMessagesChatActivity_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    UserMessagesChatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then factory. Injection only sets members and does not call get() on any view model
   * provider, so the network chain is not built here.
   */
  private UserGroupChatActivity injectUserGroupChatActivity(UserGroupChatActivity instance) {
    UserGroupChatActivity_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    UserGroupChatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Factory first, then helper: the reverse of most methods here. Each injector call sets its own
   * member, so swapping the two does not change the result.
   */
  private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
    DashboardActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    DashboardActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * Helper then factory, with the same shared objects as the other activity paths.
   */
  private InstructorRatingsReviewsActivity injectInstructorRatingsReviewsActivity(
      InstructorRatingsReviewsActivity instance) {
    InstructorRatingsReviewsActivity_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    InstructorRatingsReviewsActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactory());
    return instance;
  }

  /**
   * Sets the shared helper and then a new factory whose map holds all forty view model providers,
   * not only the one this screen may use.
   */
  private NewGroupActivity injectNewGroupActivity(NewGroupActivity instance) {
    NewGroupActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    NewGroupActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Both members set. The helper passed in is the same object other injected screens already hold,
   * once it has been created.
   */
  private AddMembersActivity injectAddMembersActivity(AddMembersActivity instance) {
    AddMembersActivity_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    AddMembersActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Both members set. This path requests the helper, whereas injectRegisterActivity does not.
   */
  private RegisterNewActivity injectRegisterNewActivity(RegisterNewActivity instance) {
    RegisterNewActivity_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    RegisterNewActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then factory; the factory is a separate object from the one given to
   * injectEditGroupInfoActivity.
   */
  private GroupAdminSettingsActivity injectGroupAdminSettingsActivity(
      GroupAdminSettingsActivity instance) {
    GroupAdminSettingsActivity_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    GroupAdminSettingsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then factory, assembled the same way as for the group admin settings screen.
   */
  private EditGroupInfoActivity injectEditGroupInfoActivity(EditGroupInfoActivity instance) {
    EditGroupInfoActivity_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    EditGroupInfoActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Sets both members. Each call to this method builds one more ViewModelFactory and map, even
   * when the same activity is injected again.
   */
  private MainCourseLectureVideoActivity injectMainCourseLectureVideoActivity(
      MainCourseLectureVideoActivity instance) {
    MainCourseLectureVideoActivity_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    MainCourseLectureVideoActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then factory; nothing specific to this screen is wired.
   */
  private MyGroupsActivity injectMyGroupsActivity(MyGroupsActivity instance) {
    MyGroupsActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    MyGroupsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Sets both members. This screen and injectCourseReplyCommentsActivity receive factories backed
   * by identical provider sets.
   */
  private LectureReplyCommentsActivity injectLectureReplyCommentsActivity(
      LectureReplyCommentsActivity instance) {
    LectureReplyCommentsActivity_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    LectureReplyCommentsActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then factory, matching the lecture reply path above.
   */
  private CourseReplyCommentsActivity injectCourseReplyCommentsActivity(
      CourseReplyCommentsActivity instance) {
    CourseReplyCommentsActivity_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    CourseReplyCommentsActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactory());
    return instance;
  }

  /**
   * Sets both members. The helper is shared with every other screen, so state it keeps is visible
   * across them.
   */
  private EditProfile injectEditProfile(EditProfile instance) {
    EditProfile_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    EditProfile_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Only a factory is set; no helper is requested.
   */
  private ForgetPassword injectForgetPassword(ForgetPassword instance) {
    ForgetPassword_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Only a factory is set, like injectForgetPassword.
   */
  private ForgotPasswordUpdateActivity injectForgotPasswordUpdateActivity(
      ForgotPasswordUpdateActivity instance) {
    ForgotPasswordUpdateActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactory());
    return instance;
  }

  /**
   * Sets the helper and a factory. This password path differs from the two forgot-password paths
   * by also receiving the helper.
   */
  private ChangePassword injectChangePassword(ChangePassword instance) {
    ChangePassword_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    ChangePassword_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then factory.
   */
  private ReportChatActivity injectReportChatActivity(ReportChatActivity instance) {
    ReportChatActivity_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    ReportChatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then factory. Its view models reach the same Repository as the group chat and group
   * settings screens.
   */
  private UserMessagesGroupChatDetailActivity injectUserMessagesGroupChatDetailActivity(
      UserMessagesGroupChatDetailActivity instance) {
    UserMessagesGroupChatDetailActivity_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    UserMessagesGroupChatDetailActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactory());
    return instance;
  }

  /**
   * First fragment injector. Its body has the same shape as the activity ones, and its helper is
   * the same object the activities hold.
   */
  private MoreFragment injectMoreFragment(MoreFragment instance) {
    MoreFragment_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    MoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory.
   */
  private MyContactTabFragment injectMyContactTabFragment(MyContactTabFragment instance) {
    MyContactTabFragment_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    MyContactTabFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory.
   */
  private VBCFragment injectVBCFragment(VBCFragment instance) {
    VBCFragment_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    VBCFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory; no scope finer than the component exists here, so fragments share the
   * component-wide helper and Repository.
   */
  private NewMessagesTabFragment injectNewMessagesTabFragment(NewMessagesTabFragment instance) {
    NewMessagesTabFragment_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    NewMessagesTabFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory.
   */
  private BlockedUsersFragment injectBlockedUsersFragment(BlockedUsersFragment instance) {
    BlockedUsersFragment_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    BlockedUsersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory.
   */
  private VBCCourseFragment injectVBCCourseFragment(VBCCourseFragment instance) {
    VBCCourseFragment_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    VBCCourseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory.
   */
  private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
    MessagesFragment_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    MessagesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory. The target type's spelling is used as it stands, so the overload must
   * be called with that exact class.
   */
  private MessagesArchievedFragment injectMessagesArchievedFragment(
      MessagesArchievedFragment instance) {
    MessagesArchievedFragment_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    MessagesArchievedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory.
   */
  private InstructorProfileDetailFragment injectInstructorProfileDetailFragment(
      InstructorProfileDetailFragment instance) {
    InstructorProfileDetailFragment_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    InstructorProfileDetailFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory.
   */
  private GroupsTabFragment injectGroupsTabFragment(GroupsTabFragment instance) {
    GroupsTabFragment_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    GroupsTabFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory.
   */
  private VBCCourseDetailFragment injectVBCCourseDetailFragment(VBCCourseDetailFragment instance) {
    VBCCourseDetailFragment_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    VBCCourseDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory.
   */
  private MainVBCFragment injectMainVBCFragment(MainVBCFragment instance) {
    MainVBCFragment_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    MainVBCFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory.
   */
  private NotesFragment injectNotesFragment(NotesFragment instance) {
    NotesFragment_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    NotesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    SearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory.
   */
  private LectureReviewFragment injectLectureReviewFragment(LectureReviewFragment instance) {
    LectureReviewFragment_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    LectureReviewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory.
   */
  private LectureCommentsFragment injectLectureCommentsFragment(LectureCommentsFragment instance) {
    LectureCommentsFragment_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    LectureCommentsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory.
   */
  private LectureCourseFragment injectLectureCourseFragment(LectureCourseFragment instance) {
    LectureCourseFragment_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    LectureCourseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory.
   */
  private CourseCommentsFragment injectCourseCommentsFragment(CourseCommentsFragment instance) {
    CourseCommentsFragment_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    CourseCommentsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory.
   */
  private ECMapMembersFragment injectECMapMembersFragment(ECMapMembersFragment instance) {
    ECMapMembersFragment_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    ECMapMembersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory.
   */
  private CourseReviewFragment injectCourseReviewFragment(CourseReviewFragment instance) {
    CourseReviewFragment_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    CourseReviewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory.
   */
  private LectureResourcesFragment injectLectureResourcesFragment(LectureResourcesFragment instance) {
    LectureResourcesFragment_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    LectureResourcesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory.
   */
  private CourseDetailInfoFragment injectCourseDetailInfoFragment(
      CourseDetailInfoFragment instance) {
    CourseDetailInfoFragment_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    CourseDetailInfoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Helper then new factory.
   */
  private PrivacyBottomSheetFragment injectPrivacyBottomSheetFragment(
      PrivacyBottomSheetFragment instance) {
    PrivacyBottomSheetFragment_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    PrivacyBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Last fragment injector: helper then new factory.
   */
  private EventsFragment injectEventsFragment(EventsFragment instance) {
    EventsFragment_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    EventsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Collects modules before the component exists. Only an AppModule is kept, because it is the
   * only module instance initialize reads.
   */
  public static final class Builder {
    /**
     * Null until appModule(...) is called; build() will not proceed while it is null.
     */
    private AppModule appModule;

    /**
     * Private, so instances come only from DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Rejects null, but does not store the UtilsModule it is given. The UtilsModule factories in
     * initialize are created without a module argument, so passing an instance here changes
     * nothing about what gets built.
     */
    @Deprecated
    public Builder utilsModule(UtilsModule utilsModule) {
      // Preconditions.checkNotNull throws NullPointerException on null. The result is discarded.
      Preconditions.checkNotNull(utilsModule);
      return this;
    }

    /**
     * Stores the module after a null check, so a null argument fails here rather than at build().
     * Calling this twice keeps the last module given.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when appModule was never set. On
     * success a new component is constructed, which runs initialize. Each build() call therefore
     * yields a separate graph with its own singletons.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The builder is read only during construction, so later calls to appModule(...) on the same
      // builder do not affect a component already built.
      return new DaggerAppComponent(this);
    }
  }
}
