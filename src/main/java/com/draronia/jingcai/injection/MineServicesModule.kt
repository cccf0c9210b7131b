/*
 * Hilt module that supplies one app-wide ServiceApiMine built from the injected Retrofit.
 */
package com.draronia.jingcai.injection

import com.draronia.jingcai.data.api.ServiceApiMine
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class MineServicesModule {

    @Provides
    @Singleton
    fun provideServiceApiMine(retrofit: Retrofit): ServiceApiMine {
        // Retrofit generates the implementation from the interface's annotations.
        return retrofit.create(ServiceApiMine::class.java)
    }



}
