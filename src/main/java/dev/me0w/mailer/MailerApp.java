/*
 * Builds the process-wide mail objects at startup: the session and secret stores, the engine over
 * mail.db, and the view model that joins them. It also passes the current DNS servers to the
 * native layer and schedules digest work. Other components reach these objects through the
 * getters, which only work once onCreate has run. Android runs Application.onCreate before any
 * activity or receiver, so those callers can rely on it.
 */
package dev.me0w.mailer;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import uniffi.mail_ffi.AccountInfo;
import uniffi.mail_ffi.MailEngine;
import uniffi.mail_ffi.Mail_ffiKt;

import unnamed.ActionHandler;
import unnamed.AppPreferences;
import unnamed.DefaultNetworkCallback;
import unnamed.EngineWarmupTask;
import unnamed.MailNotifier;
import unnamed.MailViewModel;
import unnamed.MailerLaunchTask;
import unnamed.OffsetHelper;
import unnamed.RefreshCallback;
import unnamed.SessionStore;

public final class MailerApp extends Application {
    public MailEngine engine;

    public MailViewModel state;

    public SessionStore prefs;

    public AppPreferences secrets;

    /**
     * Each getter fails through Intrinsics.throwUninitializedPropertyAccessException while its field
     * is still null, that is, before onCreate has assigned it.
     */
    public final MailEngine getEngine() {
        MailEngine mailEngine = engine;
        if (mailEngine != null) return mailEngine;
        Intrinsics.throwUninitializedPropertyAccessException("engine");
        throw null;
    }

    public final SessionStore getPrefs() {
        SessionStore sessionStore = prefs;
        if (sessionStore != null) return sessionStore;
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }

    public final AppPreferences getSecrets() {
        AppPreferences appPreferences = secrets;
        if (appPreferences != null) return appPreferences;
        Intrinsics.throwUninitializedPropertyAccessException("secrets");
        throw null;
    }

    public final MailViewModel getState() {
        MailViewModel viewModel = state;
        if (viewModel != null) return viewModel;
        Intrinsics.throwUninitializedPropertyAccessException("state");
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.prefs = new SessionStore(this);
        this.secrets = new AppPreferences(this);
        // The directory holding the database is created before the engine opens the file; mkdirs
        // on an existing directory just returns false.
        File databasePath = getDatabasePath("mail.db");
        File file = databasePath.getParentFile();
        if (file != null) file.mkdirs();
        ConnectivityManager connectivityManager = getSystemService(ConnectivityManager.class);
        Network activeNetwork = connectivityManager.getActiveNetwork();
        // With no active network, or no link properties for it, setDnsServers is not called here
        // at all.
        if (activeNetwork != null) {
            LinkProperties linkProperties = connectivityManager.getLinkProperties(activeNetwork);
            if (linkProperties != null) {
                List dnsServers;
                // with Private DNS active no explicit servers are passed on
                if (linkProperties.getPrivateDnsServerName() != null) {
                    dnsServers = CollectionsKt.emptyList();
                } else {
                    // Each server becomes its text address, and any that yields null is skipped;
                    // two servers on the link give a list of two strings.
                    ArrayList hostAddresses = new ArrayList();
                    for (InetAddress address : linkProperties.getDnsServers()) {
                        String hostAddress = address.getHostAddress();
                        if (hostAddress != null) hostAddresses.add(hostAddress);
                    }
                    dnsServers = hostAddresses;
                }
                Mail_ffiKt.setDnsServers(dnsServers);
            }
        }
        // The callback is registered for later changes of the default network; the DNS list above
        // reflects only the network active at startup.
        connectivityManager.registerDefaultNetworkCallback(new DefaultNetworkCallback());
        // Order matters: the engine needs secrets, and the view model needs engine, secrets and
        // prefs, so each getter here finds its field already assigned.
        this.engine = MailEngine.Companion.open(databasePath.getPath(), getSecrets());
        this.state = new MailViewModel(getEngine(), getSecrets(), getPrefs());
        getState().notifier = (kotlin.jvm.functions.Function3) new ActionHandler(this, (byte) 4);
        getState().launchTask = new MailerLaunchTask(this, null, (byte) 0);
        getState().actionCallback = new RefreshCallback(this, (byte) 26);
        MailNotifier.scheduleDigest(this, getPrefs());
        MailNotifier.createNotificationChannels(this);
        OffsetHelper.initialize(this);
        // The warmup task runs on its own thread, so onCreate returns without waiting for it.
        new Thread(new EngineWarmupTask(this, (byte) 9)).start();
    }

    /**
     * After a background sync of [account]: the open list, counts and digest row show what came
     * in, when that account is the open one. Runs on the main thread.
     */
    public final void refreshAccount(AccountInfo account) {
        MailViewModel viewModel = state;
        // Reads the field directly instead of calling getState, so a call before onCreate returns
        // quietly rather than throwing.
        if (viewModel == null) return;
        AccountInfo open = viewModel.getSelectedAccount().getValue();
        // Ids are compared as primitives: a sync of account 5 while account 3 is open changes
        // nothing, and with no account open the refresh is skipped too.
        if (open != null && open.getId() == account.getId()) viewModel.refreshMessages();
    }

    public static final int defaultValue = 0;
}
