/*
 * When a tab other than the current category is picked, stores it in the view model and resets and
 * reloads; picking the current category again does nothing.
 */
package unnamed;

import uniffi.mail_ffi.MailCategory;

/** The category tabs' select callback: shows the picked category of the inbox. */
public final class CategoryTabSelect implements yi0, nj0 {
    public final ScreenContext viewModel;

    public CategoryTabSelect(ScreenContext viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object category) {
        // areEqual accepts null on either side, so a null current category counts as different
        // from any picked one.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.viewModel.category.getValue(), category)) {
            this.viewModel.category.setValue((MailCategory) category);
            this.viewModel.resetAndReload();
        }
        return kotlin.Unit.INSTANCE;
    }
}
