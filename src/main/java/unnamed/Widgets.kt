package unnamed

/**
 * The app's shared screen widgets: the top bar (title, back, actions), a section header, a clickable
 * row, an error line, a divider, and the plain text, button and field the app's own screens are
 * made of; and materializeModifier, the modifier of a layout node made ready for the node (library
 * code R8 merged in here, a stand-in: the modifier as is).
 */
object Widgets {
    /** Library code (Modifier materialize): the modifier as a Modifier. */
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Any?): UiModifier =
        ModifierMaterializer.materialize(composer, modifier as? oa1 ?: la1.d)

    /**
     * The top bar of a screen: the title, a back action when onBack is given, and the actions content
     * (a composable lambda, may be null).
     */
    @JvmStatic
    fun topBar(title: String?, onBack: Any?, actions: Any?, composer: Composer, changed: Int, defaults: Int) {
        composer.a0(-1206323010)
        if (!title.isNullOrEmpty()) {
            Texts.emit(composer, title, null, 1)
        }
        if (onBack != null) {
            HostView.clickable(composer, onBack, null, "Back", null)
        }
        if (actions != null && defaults and 4 == 0) {
            HostView.content(actions, composer, null)
        }
        composer.p(false)
    }

    /** A section title, with an optional description under it. */
    @JvmStatic
    fun sectionHeader(title: String, description: String?, modifier: Any?, composer: Composer, changed: Int, defaults: Int) {
        composer.a0(-1206323011)
        Texts.emit(composer, title, modifier, 0)
        if (description != null && defaults and 2 == 0) {
            Texts.emit(composer, description, null, 0)
        }
        composer.p(false)
    }

    /** A row whose content runs onClick (no click when onClick is null). */
    @JvmStatic
    fun clickableRow(modifier: Any?, onClick: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        composer.a0(-1206323012)
        if (onClick != null) {
            HostView.clickable(composer, onClick, null, null, content, RowItemScope.INSTANCE)
        } else if (content != null) {
            HostView.content(content, composer, RowItemScope.INSTANCE)
        }
        composer.p(false)
    }

    /** An error line in the error colour. */
    @JvmStatic
    fun errorText(text: String?, centered: Boolean, color: Long, composer: Composer, changed: Int, defaults: Int) {
        if (!text.isNullOrEmpty()) {
            Texts.emit(composer, text, null, 0)
        }
    }

    /** A thin line between rows; nothing to show here. */
    @JvmStatic
    fun divider(modifier: Any?, composer: Composer, changed: Int) {
        composer.a0(-1206323013)
        composer.p(false)
    }

    /** A line of text. */
    @JvmStatic
    fun text(composer: Composer, value: String?) {
        Texts.emit(composer, value ?: "", null, 0)
    }

    /** A button with a label; a disabled one takes no tap. */
    @JvmStatic
    fun button(composer: Composer, label: String, enabled: Boolean, onClick: () -> Unit) {
        composer.Y(-1206323014, label)
        val content: (Any?, Any?) -> Unit = { c, _ -> Texts.emit(c as Composer, label, null, 1) }
        Controls.button(if (enabled) onClick else null, null, enabled, null, null, null, null, content, composer, 0, 0)
        composer.p(false)
    }

    /** A text field with a label; its edits go to onChange. */
    @JvmStatic
    fun field(composer: Composer, label: String, value: String, enabled: Boolean, onChange: (String) -> Unit) {
        composer.Y(-1206323015, label)
        val labelContent: (Any?, Any?) -> Unit = { c, _ -> Texts.emit(c as Composer, label, null, 1) }
        Layouts.outlinedTextField(
            value, if (enabled) { v: Any? -> onChange(v as String) } else null, null, enabled, !enabled, null,
            labelContent, null, null, null, null, false, 0, 1, null, null, composer, 0, 0, 0,
        )
        composer.p(false)
    }

    /** A composable lambda that shows a fixed text (a label for a button or a dialog). */
    @JvmStatic
    fun label(key: Int, text: String): ComposableLambda = ComposableLambda(key, false, cj0 { c, _ ->
        Texts.emit(c as Composer, text, null, 0)
        Unit
    })

    /** A composable lambda that shows a string resource. */
    @JvmStatic
    fun resource(key: Int, id: Int): ComposableLambda = ComposableLambda(key, false, cj0 { c, _ ->
        Texts.emit(c as Composer, (c as Composer).context.getString(id), null, 0)
        Unit
    })
}
