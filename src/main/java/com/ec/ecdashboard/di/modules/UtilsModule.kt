/*
 * Builds the networking stack as singletons: a logging interceptor, a Gson with snake_case field
 * mapping, an OkHttp client, Retrofit, the ApiInterface proxy and the Repository. Dagger resolves
 * the chain by parameter types. Gson and OkHttpClient feed Retrofit, Retrofit creates
 * ApiInterface, and ApiInterface builds the Repository.
 */
package com.ec.ecdashboard.di.modules

import com.ec.ecdashboard.network.api.ApiInterface
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.utilities.D
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Dependency provider module
 */
@Suppress("unused")
@Module
object UtilsModule {

    @Provides
    @JvmStatic
    @Singleton
    internal fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // Request and response lines are logged only when D.IS_DEVELOPMENT_MODE is true;
            // otherwise NONE suppresses all logging.
            level = if (D.IS_DEVELOPMENT_MODE) HttpLoggingInterceptor.Level.BASIC else HttpLoggingInterceptor.Level.NONE
        }
    }

    /**
     * LOWER_CASE_WITH_UNDERSCORES maps a field such as userName to the JSON key user_name, and
     * lenient mode accepts some malformed JSON.
     */
    @Provides
    @JvmStatic
    @Singleton
    internal fun provideGson(): Gson =
            GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .setLenient()
                    .create()

    @Provides
    @JvmStatic
    @Singleton
    internal fun getRequestHeader(interceptor: HttpLoggingInterceptor): OkHttpClient {
        return OkHttpClient.Builder().apply {
            addInterceptor {
                val newRequest: Request = it.request().newBuilder().build()
                return@addInterceptor it.proceed(newRequest)
            }
            // Timeouts are in seconds: 100 to connect, 100 to write and 300 to read.
            connectTimeout(100, TimeUnit.SECONDS)
            writeTimeout(100, TimeUnit.SECONDS)
            readTimeout(300, TimeUnit.SECONDS)
            // Application interceptors run in the order they are added, so the logger sees the
            // request after the rebuilding interceptor above has run.
            addInterceptor(interceptor)
        }.build()
    }


    @Provides
    @JvmStatic
    @Singleton
    internal fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit {
        // The base URL comes from the ec.baseUrl system property and falls back to the default.
        // Retrofit requires the URL to end in a slash.
        return Retrofit.Builder()
                .baseUrl(System.getProperty("ec.baseUrl", "https://app.example/api/v1/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }


    @Provides
    @JvmStatic
    @Singleton
    internal fun getApiCallInterface(retrofit: Retrofit): ApiInterface {
        return retrofit.create(ApiInterface::class.java)
    }

    @Provides
    @JvmStatic
    @Singleton
    internal fun getRepository(apiCallInterface: ApiInterface): Repository {
        return Repository(apiCallInterface)
    }
}
