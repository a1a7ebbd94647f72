/*
 * Hands out Retrofit proxies for the app's backend API interfaces. Every getter goes through
 * buildRetrofit, which builds one Retrofit on first use, keeps it in a static field and shares it
 * until clearRetrofit drops it. buildNewRetrofit sets up the shared pieces: a Gson with custom
 * Date and RealmList adapters, an OkHttp client with logging, cookie, unauthorized-response and
 * user-info interceptors and 60-second timeouts, main-thread callbacks and an RxJava2 call
 * adapter. The notification-block getter makes a derived Retrofit whose snake_case Gson converter
 * takes priority. Two private builders set up separate clients for the VK and Facebook Graph base
 * URLs.
 */
package bramerex.ru.zalvitix.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import bramerex.ru.zalvitix.BuildConfig;
import bramerex.ru.zalvitix.app.ZalviTixApp;
import bramerex.ru.zalvitix.app.analytics.model.backend.AnalyticsApiService;
import bramerex.ru.zalvitix.app.app_data_parse.model.backend.ApplicationSettingsApiService;
import bramerex.ru.zalvitix.app.dagger.Settings;
import bramerex.ru.zalvitix.app.menu.model.backend.MenuApiService;
import bramerex.ru.zalvitix.blocks.more_banner_block.model.backend.BannersApiService;
import bramerex.ru.zalvitix.blocks.more_ecs_block.model.backend.EcsApiService;
import bramerex.ru.zalvitix.modules.profile.account_settings.model.backend.AccountSettingsApiService;
import bramerex.ru.zalvitix.blocks.notifications.model.backend.NotificationBlockApiService;
import bramerex.ru.zalvitix.db.DB;
import bramerex.ru.zalvitix.fcm.FcmWebDataStore;
import bramerex.ru.zalvitix.modules.analysis.model.backend.AnalysisWebDataStore;
import bramerex.ru.zalvitix.modules.chat.chat.model.backend.ChatApiService;
import bramerex.ru.zalvitix.modules.chat.chat_room.model.backend.ChatRoomApiService;
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.backend.ChatRoomIdApiService;
import bramerex.ru.zalvitix.modules.contacts.model.backend.ContactsApiService;
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.backend.GoodsApiService2;
import bramerex.ru.zalvitix.modules.goods.goods.model.backend.GoodsApiService;
import bramerex.ru.zalvitix.modules.history.trainings.model.backend.HistoryOfTrainingsApiService;
import bramerex.ru.zalvitix.modules.history.visits.model.backend.HistoryOfVisitsApiService;
import bramerex.ru.zalvitix.modules.messages.model.backend.NotificationsApiService;
import bramerex.ru.zalvitix.modules.news_new.model.backend.NewsApiService;
import bramerex.ru.zalvitix.modules.notebook_progress.model.backend.NotebookProgressApiService;
import bramerex.ru.zalvitix.modules.online_materials.model.backend.OnlineMaterialService;
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.backend.OnlineRentaServiceApi;
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.backend.ResultApi;
import bramerex.ru.zalvitix.modules.payment.payment.model.backend.PaymentApiService;
import bramerex.ru.zalvitix.modules.payment.payment_available.model.backend.PaymentAvailableService;
import bramerex.ru.zalvitix.modules.payment.pre_payment.model.backend.PrePaymentApiService;
import bramerex.ru.zalvitix.modules.personal_training.model.backend.PersonalTrainingApiService;
import bramerex.ru.zalvitix.modules.profile.account.model.backend.AccountApiService;
import bramerex.ru.zalvitix.modules.profile.club_cards.model.backend.ClubCardsApiService;
import bramerex.ru.zalvitix.modules.profile.debts.model.backend.DebtsApiService;
import bramerex.ru.zalvitix.modules.profile.deposit.model.backend.DepositApiService;
import bramerex.ru.zalvitix.modules.profile.freeze3.model.backend.FreezeHistoryApiService;
import bramerex.ru.zalvitix.modules.profile.freeze2.model.backend.FreezeApiService;
import bramerex.ru.zalvitix.modules.profile.inputdata.model.backend.UserDataApiService;
import bramerex.ru.zalvitix.modules.profile.login.model.backend.SmsLoginApiService;
import bramerex.ru.zalvitix.modules.profile.membership_details.model.backend.MembershipDetailApiService;
import bramerex.ru.zalvitix.modules.profile.my_family.model.backend.MyFamilyApiService;
import bramerex.ru.zalvitix.modules.profile.oauth.model.backend.OAuthLoginApiService;
import bramerex.ru.zalvitix.modules.profile.service_coaches.model.backend.ServiceCoachesApi;
import bramerex.ru.zalvitix.modules.promotions.model.backend.PromotionsWebDataStore;
import bramerex.ru.zalvitix.modules.qr_code.model.backend.QRCodeDataApiService;
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.backend.LessonDescriptionApiService;
import bramerex.ru.zalvitix.modules.schedule.timetable.model.backend.TimeTableApiService;
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.backend.ScheduledLessonsApiService;
import bramerex.ru.zalvitix.modules.search_client.model.backend.SearchClientApiService;
import bramerex.ru.zalvitix.modules.team.coach.model.backend.CoachApiService;
import bramerex.ru.zalvitix.modules.team.coach_services.backend.CoachServicesApiService;
import bramerex.ru.zalvitix.modules.team.team.model.backend.TeamApiService;
import bramerex.ru.zalvitix.modules.trainer_services.model.backend.TrainerServicesApiService;
import bramerex.ru.zalvitix.modules.verification_passport.model.backend.VerificationApiService;
import bramerex.ru.zalvitix.network.calladapter.FKRxJava2CallAdapterFactory;
import bramerex.ru.zalvitix.network.interceptors.AddCookiesInterceptor;
import bramerex.ru.zalvitix.network.interceptors.AddZalviTixUserInfoInterceptor;
import bramerex.ru.zalvitix.network.interceptors.CookieManager;
import bramerex.ru.zalvitix.network.interceptors.SaveCookieInterceptor;
import bramerex.ru.zalvitix.network.interceptors.UnauthorizedInterceptor;
import bramerex.ru.zalvitix.network.jsonconverter.JsonConverterFactory;
import bramerex.ru.zalvitix.network.typeadapters.DateJsonDeserializer;
import bramerex.ru.zalvitix.user.UserManager;
import bramerex.ru.zalvitix.util.db.RealmString;
import bramerex.ru.zalvitix.util.db.StringRealmListConverter;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * All members are static, so the cached retrofit field is the only state, and every caller in the
 * process shares it.
 */
public class ServiceFactory {

  /**
   * Null means nothing is built yet, either at startup or right after clearRetrofit. Both
   * buildNewRetrofit and buildRetrofit assign it, so a direct call to buildNewRetrofit also
   * replaces the shared instance.
   */
  static Retrofit retrofit;

  /**
   * Each getter follows this pattern. retrofit.create returns a proxy tied to the Retrofit current
   * at call time, so a proxy made before clearRetrofit keeps using the old client, cookies and
   * interceptors until the caller asks for a new one.
   */
  public static MenuApiService getMenuApiServicee() {
    // This local variable shadows the static field of the same name; it holds the cached instance,
    // not a new build.
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(MenuApiService.class);
  }

  public static TeamApiService getTeamApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(TeamApiService.class);
  }

  public static NotificationsApiService getNotificationsApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(NotificationsApiService.class);
  }

  public static FcmWebDataStore getFcmWebDataStore() {

    Retrofit retrofit = buildRetrofit();
    return retrofit.create(FcmWebDataStore.class);

  }

  public static PromotionsWebDataStore getPromotionsWebDataStore() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(PromotionsWebDataStore.class);

  }

  public static AnalysisWebDataStore getAnalysisWebDataStore() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(AnalysisWebDataStore.class);

  }

  public static SmsLoginApiService getSmsLoginApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(SmsLoginApiService.class);
  }

  public static UserDataApiService getUserDataApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(UserDataApiService.class);
  }

  public static ChatApiService getChatApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(ChatApiService.class);
  }

  public static TrainerServicesApiService getTrainerServicesApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(TrainerServicesApiService.class);
  }

  public static GoodsApiService getGoodsApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(GoodsApiService.class);
  }

  public static GoodsApiService2 getGoodsApiService2() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(GoodsApiService2.class);
  }

  public static ChatRoomApiService getChatRoomApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(ChatRoomApiService.class);
  }

  public static AccountApiService getAccountApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(AccountApiService.class);
  }

  public static MembershipDetailApiService getMembershipDetailApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(MembershipDetailApiService.class);
  }

  public static FreezeApiService getFreezeApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(FreezeApiService.class);
  }

  public static FreezeHistoryApiService getFreezeHistoryApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(FreezeHistoryApiService.class);
  }

  public static DepositApiService getDepositApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(DepositApiService.class);
  }

  public static PaymentApiService getPaymentApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(PaymentApiService.class);
  }

  public static PaymentAvailableService getPaymentAvailableService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(PaymentAvailableService.class);
  }

  public static LessonDescriptionApiService getLessonDescriptionApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(LessonDescriptionApiService.class);
  }

  public static PrePaymentApiService getPrePaymentApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(PrePaymentApiService.class);
  }

  public static PersonalTrainingApiService getPersonalTrainingApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(PersonalTrainingApiService.class);
  }

  public static NewsApiService getNewsApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(NewsApiService.class);
  }

  public static OnlineMaterialService getOnlineMaterialService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(OnlineMaterialService.class);
  }

  public static OnlineRentaServiceApi getOnlineRentaService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(OnlineRentaServiceApi.class);
  }

  /**
   * The method name differs from the type it returns; callers get a ResultApi proxy built from the
   * shared configuration.
   */
  public static ResultApi getResultRooms() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(ResultApi.class);
  }

  public static ChatRoomIdApiService getChatRoomIdApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(ChatRoomIdApiService.class);
  }

  public static CoachServicesApiService getCoachServicesApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(CoachServicesApiService.class);
  }

  public static ScheduledLessonsApiService getScheduledLessonsApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(ScheduledLessonsApiService.class);
  }

  public static ContactsApiService getContactsApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(ContactsApiService.class);
  }

  public static HistoryOfTrainingsApiService getHistoryOfTrainingsApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(HistoryOfTrainingsApiService.class);
  }

  public static HistoryOfVisitsApiService getHistoryOfVisitsApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(HistoryOfVisitsApiService.class);
  }

  public static AnalyticsApiService getAnalyticsApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(AnalyticsApiService.class);
  }

  public static VerificationApiService getVerificationApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(VerificationApiService.class);
  }

  /**
   * Returns a SearchClientApiService proxy despite the shorter method name.
   */
  public static SearchClientApiService getClientsApi() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(SearchClientApiService.class);
  }

  public static TimeTableApiService getTimeTableApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(TimeTableApiService.class);
  }

  public static DebtsApiService getDebtsApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(DebtsApiService.class);
  }

  /**
   * Returns an ApplicationSettingsApiService proxy; nothing version-specific happens here, and the
   * result is the same kind of proxy the other getters make.
   */
  public static ApplicationSettingsApiService getSettingsVersionApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(ApplicationSettingsApiService.class);
  }

  public static ClubCardsApiService getClubCardsApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(ClubCardsApiService.class);
  }

  public static QRCodeDataApiService getQRCodeApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(QRCodeDataApiService.class);
  }

  public static MyFamilyApiService getMyFamilyApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(MyFamilyApiService.class);
  }

  public static OAuthLoginApiService getOAuthLoginApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(OAuthLoginApiService.class);
  }

  public static CoachApiService getCoachApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(CoachApiService.class);
  }
  
  public static NotebookProgressApiService getNotebookProgressApiService() {
    Retrofit retrofit = buildRetrofit();
    return retrofit.create(NotebookProgressApiService.class);
  }

  /**
   * Same as the getters above, written as one expression.
   */
  public static AccountSettingsApiService getAccountSettingsApiService() {
    return buildRetrofit().create(AccountSettingsApiService.class);
  }

  public static EcsApiService getEcsApiService() {
    return buildRetrofit().create(EcsApiService.class);
  }

  public static BannersApiService getBannersApiService() {
    return buildRetrofit().create(BannersApiService.class);
  }

  /**
   * Unlike the other getters, this one builds a new Retrofit on every call and never caches it.
   * The new instance reuses the shared OkHttp client, interceptors, call adapter and callback
   * executor copied by newBuilder.
   */
  public static NotificationBlockApiService getNotificationsBlockApiService() {
    // the kmm AccountDataDto names its snake_case fields by @SerialName, which Gson does not read
    Retrofit.Builder builder = buildRetrofit().newBuilder();
    // Retrofit asks converter factories in list order and uses the first that returns a converter.
    // Gson accepts any type, so putting this factory at index 0 means the shared Gson converter is
    // never reached for this service. Field names map to snake_case, for example accountId reads
    // the JSON key account_id. This Gson lacks the shared Date and RealmList<RealmString>
    // adapters, so those fields use Gson's defaults here.
    builder.converterFactories().add(0, GsonConverterFactory.create(new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()));
    return builder.build().create(NotificationBlockApiService.class);
  }

  public static ServiceCoachesApi getServiceCoachesApiService() {
    return buildRetrofit().create(ServiceCoachesApi.class);
  }

  /**
   * Always builds everything from scratch: Gson, logging, CookieManager, interceptors and client.
   * It also stores the result in the static field as a side effect. It needs the application
   * context and the dependency components to exist already, so calling it before the app object is
   * set up fails.
   */
  public static Retrofit buildNewRetrofit() {

      // The anonymous TypeToken subclass captures the full generic type RealmList<RealmString>,
      // which a class literal cannot express. Only that exact parameterized type uses
      // StringRealmListConverter. The same Gson instance goes to both the user-info interceptor
      // and the response converter.
      Gson gson = new GsonBuilder()
              .registerTypeAdapter(Date.class, new DateJsonDeserializer())
              .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {
              }.getType(), new StringRealmListConverter())
              .create();
      Context context = ZalviTixApp.Companion.getAppContext();
      HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
      // Takes the DB from the app component graph, and AddZalviTixUserInfoInterceptor receives it
      // with the Gson above.
      DB db = ZalviTixApp.Companion.components(context).appComponent().db();

      AddZalviTixUserInfoInterceptor addZalviTixUserInfoInterceptor = new AddZalviTixUserInfoInterceptor(db, gson);
      logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
      // The branch decides the final logging level: debug builds log full request and response
      // bodies, and other builds log nothing.
      if (BuildConfig.DEBUG) {
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
      } else {
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
      }

      CookieManager cookieManager = new CookieManager(context);
      // Reaches the component graph through getComponents() rather than components(context), so
      // both access paths must resolve to a ready app component by this point.
      UserManager userManager = ZalviTixApp.Companion.getComponents().appComponent().userManager();

      // Application interceptors run once per call in the order added, so logging sees the request
      // before AddCookiesInterceptor changes it, and sees the final response. Network interceptors
      // run for each request actually sent, in order: SaveCookieInterceptor, then
      // UnauthorizedInterceptor, then the user-info interceptor. Reordering them changes which
      // headers and responses each one sees.
      OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
              .addInterceptor(logging)
              .addInterceptor(new AddCookiesInterceptor(cookieManager))
              .addNetworkInterceptor(new SaveCookieInterceptor(cookieManager))
              .addNetworkInterceptor(new UnauthorizedInterceptor(userManager))
              .addNetworkInterceptor(addZalviTixUserInfoInterceptor);

      // Only read and connect timeouts are raised; the write timeout stays at OkHttp's own
      // default.
      okHttpBuilder.readTimeout(60 * 1000, TimeUnit.MILLISECONDS); /* sets timeout to 60 seconds */
      okHttpBuilder.connectTimeout(60 * 1000, TimeUnit.MILLISECONDS); /* sets timeout to 60 seconds */

      // Every Retrofit derived from this one, including the notification-block instance, shares
      // this client and its connection pool.
      OkHttpClient client = okHttpBuilder.build();
      // Retrofit rejects a base URL whose path does not end in a slash, so Settings.BACKEND_URL
      // must keep that form. Relative endpoint paths in the API interfaces resolve against it.
      retrofit = new Retrofit.Builder()
              .baseUrl(Settings.BACKEND_URL)
              .client(client)
              .callbackExecutor(new Handler(Looper.getMainLooper())::post) // enqueue's callbacks on the main thread, as on a phone
              .addConverterFactory(GsonConverterFactory.create(gson))
              .addCallAdapterFactory(FKRxJava2CallAdapterFactory.create())
              .build();

      // Returns the instance just written to the static field, so callers of this method and of
      // buildRetrofit receive the same object.
      return retrofit;

  }

  /**
   * First call builds and caches; later calls return the cached instance until clearRetrofit. The
   * assignment stores the same object buildNewRetrofit already put in the field.
   */
  public static Retrofit buildRetrofit() {
    if (retrofit == null) {
      retrofit = buildNewRetrofit();
    }
      return retrofit;
  }

  /**
   * After this, the next getter call rebuilds the client with a fresh CookieManager and
   * interceptors. Proxies obtained earlier still hold the old Retrofit.
   */
  public static void clearRetrofit() {
    retrofit = null;
  }

  /**
   * Builds a separate client with no cookie, unauthorized or user-info interceptors, so the
   * backend's cookies and headers never reach this host. Body logging is on in every build type,
   * and each call creates a new client instead of caching one.
   */
  private static Retrofit buildVKRetrofit() {
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    logging.setLevel(HttpLoggingInterceptor.Level.BODY);

    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(logging)
        .build();

     // This local shadows the static field, so the shared backend instance stays untouched.
     // Responses go through JsonConverterFactory rather than Gson.
     Retrofit retrofit = new Retrofit.Builder()
        .baseUrl("https://api.vk.com/")
        .client(client)
        .addConverterFactory(JsonConverterFactory.create())
        .addCallAdapterFactory(FKRxJava2CallAdapterFactory.create())
        .build();

    return retrofit;

  }

  /**
   * Like the VK builder, this one has only a logging interceptor, logs bodies in every build type
   * and creates a new client on each call.
   */
  private static Retrofit buildFBRetrofit() {
    ZalviTixApp.Companion.getAppContext();
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    logging.setLevel(HttpLoggingInterceptor.Level.BODY);

    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(logging)
        .build();

    // GsonConverterFactory.create() with no argument uses a default Gson, so the custom Date and
    // RealmList adapters do not apply to this host's responses.
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl("https://graph.facebook.com/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(FKRxJava2CallAdapterFactory.create())
        .build();
    return retrofit;

  }

}
