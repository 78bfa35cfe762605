/*
 * Stand-in for the Compose runtime's effect functions (LaunchedEffect, DisposableEffect,
 * SideEffect, rememberCoroutineScope); the shrinker merged a padding helper in too.
 * A launched effect is kept in a slot with its keys: it starts its block in the host's coroutine
 * scope after the pass that first keeps it, and is cancelled when its keys change or its group
 * leaves the composition. A disposable effect runs its effect after the pass and calls what the
 * effect returned (a kotlin Function0 or a Runnable) when it is forgotten.
 */
package unnamed;

public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect(keys, block); block is a suspend lambda (kotlin Function2 of scope, continuation). */
    public static void launchedEffect(Object block, Composer composer, Object... keys) {
        boolean changed = composer.changedValue(java.util.Arrays.asList(keys));
        Object slot = composer.readSlot();
        if (changed || slot == Composer.Empty) {
            composer.writeSlot(new Launched(composer, block));
        }
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        launchedEffect(block, composer, key1, key2);
    }

    /** windowInsetsPadding for the system bars: insets are not applied here, so the modifier is given back. */
    public static <M> M systemPadding(M modifier) {
        return modifier;
    }

    /** DisposableEffect(key, effect); effect is a kotlin Function1 given the composer. */
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        boolean changed = composer.changedValue(key);
        Object slot = composer.readSlot();
        if (changed || slot == Composer.Empty) {
            composer.writeSlot(new Disposable(composer, effect));
        }
    }

    /** SideEffect: runs action (a kotlin Function0) after the pass. */
    public static void sideEffect(Object action, Composer composer) {
        composer.afterPass(() -> Composer.call0(action));
    }

    /** rememberCoroutineScope: the host's scope, cancelled when the host is disposed. */
    public static kotlinx.coroutines.CoroutineScope rememberCoroutineScope(Composer composer) {
        return composer.coroutineScope();
    }

    /** A launched effect kept in a slot. */
    static class Launched implements RememberListener {
        final Composer composer;
        final Object block;
        kotlinx.coroutines.Job job;

        Launched(Composer composer, Object block) {
            this.composer = composer;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            if (block == null) {
                return;
            }
            job = kotlinx.coroutines.BuildersKt.launch(composer.coroutineScope(),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2) block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }

        @Override
        public void onAbandoned() {
        }
    }

    /** A disposable effect kept in a slot. */
    static final class Disposable implements RememberListener {
        final Composer composer;
        final Object effect;
        Object onDispose;

        Disposable(Composer composer, Object effect) {
            this.composer = composer;
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            onDispose = ((kotlin.jvm.functions.Function1) effect).invoke(composer);
        }

        @Override
        public void onForgotten() {
            Object dispose = onDispose;
            onDispose = null;
            if (dispose instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0) dispose).invoke();
            } else if (dispose instanceof Runnable) {
                ((Runnable) dispose).run();
            }
        }

        @Override
        public void onAbandoned() {
        }
    }
}
