package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Statics R8 merged into one class. The library ones are stand-ins that hand on to the runtime and
 * UI stand-ins: launchedEffect, rememberCoroutineScope, launch, clickable, combinedClickable, two
 * layout-only modifiers (L, W) and rememberLauncherForActivityResult.
 */
public final class SettingsScreens {
    private static int nextLauncherKey;

    private SettingsScreens() {
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(cj0 block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffect(Object key1, Object key2, cj0 block, Composer composer) {
        Effects.launchedEffect(key1, key2, block, composer);
    }

    /** LaunchedEffect(vararg keys, block). */
    public static void launchedEffect(Object[] keys, cj0 block, Composer composer) {
        Effects.launchedEffect(block, composer, keys);
    }

    /** rememberCoroutineScope(): the host's scope. */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return Effects.rememberCoroutineScope(composer);
    }

    /** launch(scope, context, start, block) with the default-argument mask in flags. */
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Object start,
            Function2 block, int flags) {
        return Coroutines.launch(scope, context, start, block, flags);
    }

    /**
     * clickable(modifier, enabled, onClickLabel, role, onClick) with the default-argument mask: bit 1
     * leaves enabled at its default (true). A disabled modifier takes no click.
     */
    public static oa1 clickable(oa1 modifier, boolean enabled, String onClickLabel, Object role, Function0<Object> onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return on ? Modifier.clickable(modifier, onClick, null) : modifier;
    }

    /** combinedClickable(modifier, onClickLabel, onLongClick, onClick). */
    public static oa1 combinedClickable(oa1 modifier, String onClickLabel, Function0<Object> onLongClick, Function0<Object> onClick) {
        return Modifier.clickable(modifier, onClick, onLongClick);
    }

    /** A layout-only modifier (insets padding); the stand-in lays nothing out. */
    public static oa1 L(oa1 modifier) {
        return modifier;
    }

    /** A layout-only modifier (insets padding); the stand-in lays nothing out. */
    public static oa1 W(oa1 modifier) {
        return modifier;
    }

    /**
     * rememberLauncherForActivityResult(contract, onResult): a launcher registered once with the
     * activity's result registry; results go to onResult.
     */
    public static ActivityResultLauncher rememberLauncherForActivityResult(i2 contract, yi0 onResult, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            BaseActivity activity = activityOf(composer.getContext());
            if (activity == null) throw new IllegalStateException("no activity to register a result launcher with");
            slot = activity.getActivityResultRegistry().register("compose_rq#" + (nextLauncherKey++), contract, onResult);
            composer.updateRememberedValue(slot);
        }
        return (ActivityResultLauncher) slot;
    }

    // The app's settings screens. Each shows its title, its rows as clickable texts, and a back
    // row; the system back goes the same way.

    /** One clickable row. */
    private static void row(Composer composer, String label, kotlin.jvm.functions.Function0<?> onClick) {
        Texts.emit(composer, label, Modifier.clickable(null, onClick, null), 1);
    }

    private static void header(Composer composer, int titleRes, Function0<Object> onBack) {
        BackHandlers.backHandler(true, onBack, composer, 0, 0);
        row(composer, StringResources.string(dev.me0w.mailer.R.string.settings_back, composer), onBack);
        Texts.emit(composer, StringResources.string(titleRes, composer), null, 1);
    }

    /**
     * The settings list: the open account's settings (account, signatures, filters), then the
     * app's (appearance, mail, about). onBack leaves settings.
     */
    public static void settingsScreen(SessionStore prefs, uniffi.mail_ffi.MailEngine engine, long accountId, Function0<Object> onAccount,
            Function0<Object> onSignatures, Function0<Object> onFilters, Function0<Object> onBack, Function0<Object> onAppearance, Function0<Object> onMail, Function0<Object> onAbout,
            Composer composer, int changed) {
        composer.a0(0x5e771265);
        header(composer, dev.me0w.mailer.R.string.settings_title, onBack);
        // The account rows need an open account.
        if (accountId != 0L) {
            row(composer, StringResources.string(dev.me0w.mailer.R.string.settings_account, composer), onAccount);
            row(composer, StringResources.string(dev.me0w.mailer.R.string.settings_signatures, composer), onSignatures);
            row(composer, StringResources.string(dev.me0w.mailer.R.string.settings_filters, composer), onFilters);
        }
        row(composer, StringResources.string(dev.me0w.mailer.R.string.settings_appearance, composer), onAppearance);
        row(composer, StringResources.string(dev.me0w.mailer.R.string.settings_mail, composer), onMail);
        row(composer, StringResources.string(dev.me0w.mailer.R.string.settings_about, composer), onAbout);
        composer.p(false);
    }

    /** Appearance: theme, accent and text size (the rows ActionHandler kind 10 shows). */
    public static void appearanceSettingsScreen(SessionStore prefs, Function0<Object> onBack, Composer composer, int changed) {
        composer.a0(0x5e771266);
        header(composer, dev.me0w.mailer.R.string.settings_appearance, onBack);
        new ActionHandler(prefs, (byte) 10).invoke(new ColumnItemScope(), composer, 1);
        composer.p(false);
    }

    /**
     * Mail: push, digest, conversations, read receipts and swipe actions (the rows ScreenContent
     * kind 9 shows).
     */
    public static void mailSettingsScreen(SessionStore prefs, MailViewModel viewModel, Function0<Object> onBack, Composer composer, int changed) {
        composer.a0(0x5e771267);
        header(composer, dev.me0w.mailer.R.string.settings_mail, onBack);
        new ScreenContent(prefs, viewModel, (byte) 9).invoke(new BoxScope(), composer, 1);
        composer.p(false);
    }

    /** About: the app's name and version. */
    public static void aboutScreen(Function0<Object> onBack, Composer composer, int changed) {
        composer.a0(0x5e771268);
        header(composer, dev.me0w.mailer.R.string.settings_about, onBack);
        android.content.Context context = composer.getContext();
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            version = null;
        }
        Texts.emit(composer, StringResources.string(dev.me0w.mailer.R.string.app_name, composer), null, 1);
        if (version != null) {
            Texts.emit(composer, context.getString(dev.me0w.mailer.R.string.about_version, version), null, 1);
        }
        composer.p(false);
    }

    private static BaseActivity activityOf(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof BaseActivity) return (BaseActivity) current;
            if (!(current instanceof ContextWrapper)) return null;
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
