/*
 * Declares the analytics bindings: a Crashlytics-backed Timber tree, a Crashlytics instance, a
 * Mixpanel client keyed from a string resource, and a LiveAnalyticsManager that combines them with
 * the Context. Each method is a @Singleton provider, so within one component the tree, Crashlytics
 * and Mixpanel objects fed into the manager are the same ones handed to any other consumer.
 */
package com.welnevo.android.di2;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.welnevo.android.R;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.analytics.LiveAnalyticsManager;
import com.welnevo.android.model.analytics.logging.CrashlyticsTree;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class AnalyticsModule {
    /**
     * Provide analytics manager.
     */
    @Provides
    @Singleton
    final AnalyticsManager provideAnalyticsManager(final Context context,
                                                   final timber.log.Timber.Tree logTree,
                                                   final Crashlytics crashlytics,
                                                   final MixpanelAPI mixpanel) {
        return new LiveAnalyticsManager(context, logTree, crashlytics, mixpanel);
    }

    /**
     * Provide a crashlytics tree.
     */
    @Provides
    @Singleton
    final timber.log.Timber.Tree provideLogTree() {
        return new CrashlyticsTree();
    }

    /**
     * Inject a crashlytics component.
     */
    @Provides
    @Singleton
    final Crashlytics provideCrashlytics() {
        // disabled(false) keeps core crash reporting switched on; the core is then passed to the
        // Crashlytics builder so the kit uses these settings.
        CrashlyticsCore core = new CrashlyticsCore.Builder().disabled(false).build();
        return new Crashlytics.Builder().core(core).build();
    }

    /**
     * Inject a mixpanel component.
     */
    @Provides
    @Singleton
    final MixpanelAPI provideMixpanel(final Context context) {
        // The project token comes from a string resource, so changing the Mixpanel project means
        // editing resources rather than this code.
        return MixpanelAPI.getInstance(context, context.getString(R.string.key_mixpanel));
    }
}
