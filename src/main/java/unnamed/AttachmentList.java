/*
 * Draws a scrollable list of a message's attachments, with one bordered row per attachment showing
 * an icon, the name, the size and a save icon. A row is flagged when the engine attached a
 * warning, or when its content type is in UNSAFE_MIME_TYPES and the extension (via
 * getMimeTypeFromFilename) does not back it up. Tapping a row builds an AttachmentOpenClick from
 * the flag and the expandedAttachment state. Whenever that state holds an attachment, a
 * confirmation dialog is shown for it. The save icon's AttachmentSaveClick and the launcher's
 * AttachmentSaveResult share the remembered attachmentToSave state, and the launcher is created
 * before the rows so every row can use it.
 */
package unnamed;

import android.content.Context;
import android.webkit.MimeTypeMap;

import dev.me0w.mailer.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import uniffi.mail_ffi.AttachmentInfo;
import uniffi.mail_ffi.MailEngine;

public abstract class AttachmentList {
    // Content types that are flagged unless the file extension maps to the same type
    public static final Set UNSAFE_MIME_TYPES;

    /**
     * Each parameter has a 3-bit slot in changed and dirty: mailEngine 0x6, uid 0x30, attachments
     * 0x180, onBack 0xC00. A zero slot means the caller did not know, so the composer is asked and
     * the slot gets the "changed" bit (4, 32, 256, 2048) or the "same" bit (2, 16, 128, 1024).
     */
    public static final void Attachments(final MailEngine mailEngine, final long uid, final ArrayList attachments, final yi0 onBack, Composer composer, final int changed) {
        final cr setModifier = k3.v;
        final is applyCompositeKeyHash = k3.z;
        final cr setCompositeKeyHash = k3.y;
        final cr setCompositionLocalMap = k3.w;
        final cr setMeasurePolicy = k3.x;
        int dirty;

        // Opens the restart group for this call, which composer.t() closes at the end of the
        // method.
        composer.b0(1641856253);
        if ((changed & 0x6) == 0) {
            dirty = changed | (composer.changedInstance(mailEngine) ? 4 : 2);
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= (composer.changed(uid)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed selects whether attachments is compared with composer.changedInstance or with
            // composer.changed.
            int attachmentsFlags = (((changed & 0x200) != 0) ? composer.changedInstance(attachments) : composer.changed(attachments)) ? 256 : 128;
            dirty |= attachmentsFlags;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= (composer.changedInstance(onBack)) ? 2048 : 1024;
        }
        // The sum 2 + 16 + 128 + 1024 = 1170 means every parameter was reported unchanged. Only
        // then can the body be skipped through composer.skipToGroupEnd().
        if (!composer.shouldExecute(dirty & 0x1, (dirty & 0x493) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            // This Context is passed to the save callback, the open callback and the dialog
            // content, so each of them rebuilds when it changes.
            final Context context = (Context) composer.j(y5.b);
            final Object empty = Composer.Empty;
            // On the first pass the slot holds the empty marker, so the value is created once and
            // stored with updateRememberedValue. Later passes reuse the stored value.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = SettingsScreens.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            final CoroutineScope saveScope = (CoroutineScope) rememberedScope;
            // Starts out null, which means no attachment is waiting for confirmation and no dialog
            // is drawn below.
            Object rememberedExpanded = composer.rememberedValue();
            if (rememberedExpanded == empty) {
                rememberedExpanded = n80.F(null);
                composer.updateRememberedValue(rememberedExpanded);
            }
            final ed1 expandedAttachment$delegate = (ed1) rememberedExpanded;
            // Starts out null and is shared by every row's save click and by the single launcher
            // result callback, so one launcher serves all rows.
            Object rememberedToSave = composer.rememberedValue();
            if (rememberedToSave == empty) {
                rememberedToSave = n80.F(null);
                composer.updateRememberedValue(rememberedToSave);
            }
            final ed1 attachmentToSave$delegate = (ed1) rememberedToSave;
            // The message is formatted with the literal "%s" as its only argument, and the result
            // goes to the open callbacks and the dialog, which are rebuilt when the text changes.
            final String noAppToOpenMessage = v80.Z(R.string.attachment_no_app, new Object[] { "%s" }, composer);
            final i2 saveContract = new i2((byte) 0);
            // A slot equal to its "changed" bit (32 for uid, 2048 for onBack) means that parameter
            // changed. For example, dirty = 0x4B2 gives uidFlags 0x30 = 48, which is not 32, so
            // uid counts as unchanged.
            final int uidFlags = dirty & 0x70;
            final int onBackFlags = dirty & 0x1C00;
            final boolean saveCallbackChanged = composer.changedInstance(saveScope) | composer.changedInstance(mailEngine) | uidFlags == 32 | composer.changedInstance(context) | onBackFlags == 2048;
            Object saveResultCallback = composer.rememberedValue();
            // The callback is rebuilt whenever any captured input changed, and also on the first
            // pass, when the slot still holds the empty marker.
            if (saveCallbackChanged || saveResultCallback == empty) {
                saveResultCallback = new AttachmentSaveResult(saveScope, attachmentToSave$delegate, mailEngine, uid, onBack, context, (byte) 0);
                composer.updateRememberedValue(saveResultCallback);
            }
            final ActivityResultLauncher saveLauncher = SettingsScreens.rememberLauncherForActivityResult(saveContract, (yi0) saveResultCallback, composer);
            final ud columnArrangement = new ud(8.0f, true, new qd((byte) 0));
            final la1 modifierCompanion = la1.d;
            // The column scrolls vertically using a scroll state remembered here, and the padding
            // wraps the scrolled modifier.
            final oa1 columnModifier = Paddings.padding(MailListLabels.verticalScroll(i72.d(modifierCompanion, 1.0f), MailListLabels.rememberScrollState(composer), false), 20.0f, 8.0f);
            final ey1 columnMeasurePolicy = dy1.a(columnArrangement, k3.n, composer, 6);
            final int columnKeyHash = Long.hashCode(composer.T);
            final sn1 columnLocalMap = composer.l();
            final oa1 columnMaterialized = AppScreens.materializeModifier(composer, columnModifier);
            // Node emission order, repeated for the row and its inner row: start the node, create
            // it with nodeFactory only while inserting or reuse the existing one, then set the
            // measure policy, local map, key hash and modifier.
            composer.d0();
            final boolean inserting = composer.S;
            final InitialValueFactory nodeFactory = ew0.V;
            if (!inserting) {
                composer.n0();
            }
            else {
                composer.k(nodeFactory);
            }
            l90.L(setMeasurePolicy, composer, columnMeasurePolicy);
            l90.L(setCompositionLocalMap, composer, columnLocalMap);
            dj1.t(columnKeyHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            l90.L(setModifier, composer, columnMaterialized);
            // Group around the loop, closed by the composer.p(false) after the loop.
            composer.a0(815205687);
            final int size = attachments.size();
            for (int index = 0; index < size; index++) {
                final AttachmentInfo attachment = (AttachmentInfo) attachments.get(index);
                // A null filename falls back to the content type, so the row and its labels always
                // have text.
                String filename = attachment.getFilename();
                if (filename == null) {
                    filename = attachment.getContentType();
                }
                // Flagged when the engine reported a warning or the type is unsafe and not backed by the extension
                boolean flagged;
                if (attachment.getWarning() == null) {
                    // Normalizes the type. "Text/HTML; charset=utf-8" is cut at ';' to "Text/HTML
                    // ", trimmed and lowercased to "text/html". A type with no ';' is kept whole.
                    final String contentType = StringsKt.trim(StringsKt.substringBefore(attachment.getContentType(), ';', attachment.getContentType())).toString().toLowerCase(Locale.ROOT);
                    // For a null filename, getMimeTypeFromFilename returns null, so that side of
                    // the check has no type to compare.
                    flagged = AttachmentList.UNSAFE_MIME_TYPES.contains(contentType) && !bt0.g(getMimeTypeFromFilename(attachment.getFilename()), contentType);
                }
                else {
                    flagged = true;
                }
                long iconTint;
                if (flagged) {
                    // Each branch opens a group with its own key so the composer can tell which
                    // branch ran, and composer.p(false) closes it after the if/else.
                    composer.a0(815209566);
                    iconTint = n90.x(composer).w;
                }
                else {
                    composer.a0(815210761);
                    iconTint = n90.x(composer).s;
                }
                composer.p(false);
                final xh centerVertically = k3.o;
                final oa1 rowBase = b00.g(i72.f(modifierCompanion, 40.0f), ay1.a(8.0f));
                long borderColor;
                if (flagged) {
                    composer.a0(815219422);
                    borderColor = n90.x(composer).w;
                }
                else {
                    composer.a0(815220615);
                    borderColor = n90.x(composer).B;
                }
                composer.p(false);
                final zx1 rowShape = ay1.a(8.0f);
                final SolidColor borderBrush = new SolidColor(borderColor);
                // The border is 1.0 wide, uses the flag-dependent colour and the same 8.0 shape as
                // the clipped row base.
                final oa1 rowModifier = rowBase.g(new BorderModifierNodeElement(1.0f, borderBrush, rowShape));
                final ArrangementSpec rowArrangement = wd.a;
                final ey1 rowMeasurePolicy = dy1.a(rowArrangement, centerVertically, composer, 48);
                final int rowKeyHash = Long.hashCode(composer.T);
                final sn1 rowLocalMap = composer.l();
                final oa1 rowMaterialized = AppScreens.materializeModifier(composer, rowModifier);
                composer.d0();
                if (!composer.S) {
                    composer.n0();
                }
                else {
                    composer.k(nodeFactory);
                }
                l90.L(setMeasurePolicy, composer, rowMeasurePolicy);
                l90.L(setCompositionLocalMap, composer, rowLocalMap);
                dj1.t(rowKeyHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
                l90.L(setModifier, composer, rowMaterialized);
                final oa1 openBase = i72.f(modifierCompanion, 40.0f);
                final String openLabel = v80.Z(R.string.attachment_open, new Object[] { filename }, composer);
                // Unlike the save-result callback, this one also rebuilds when the flag, the
                // attachment or the message text changes, because it captures all of them.
                final boolean openChanged = composer.changed(flagged) | composer.changedInstance(attachment) | composer.changedInstance(saveScope) | composer.changedInstance(mailEngine) | uidFlags == 32 | composer.changedInstance(context) | onBackFlags == 2048 | composer.changed(noAppToOpenMessage);
                Object onOpenClick = composer.rememberedValue();
                if (openChanged || onOpenClick == empty) {
                    onOpenClick = new AttachmentOpenClick(flagged, attachment, expandedAttachment$delegate, saveScope, mailEngine, uid, context, onBack, noAppToOpenMessage);
                    composer.updateRememberedValue(onOpenClick);
                }
                // openLabel, which is formatted with the filename, is passed to clickable as its
                // label.
                final oa1 openModifier = Paddings.padding(SettingsScreens.clickable(openBase, false, openLabel, null, (Function0<Object>) onOpenClick, 13), 10.0f, 0.0f, 8.0f, 0.0f, 10);
                final ey1 openMeasurePolicy = dy1.a(rowArrangement, centerVertically, composer, 48);
                final int openKeyHash = Long.hashCode(composer.T);
                final sn1 openLocalMap = composer.l();
                final oa1 openMaterialized = AppScreens.materializeModifier(composer, openModifier);
                composer.d0();
                if (!composer.S) {
                    composer.n0();
                }
                else {
                    composer.k(nodeFactory);
                }
                l90.L(setMeasurePolicy, composer, openMeasurePolicy);
                l90.L(setCompositionLocalMap, composer, openLocalMap);
                dj1.t(openKeyHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
                l90.L(setModifier, composer, openMaterialized);
                // The flag picks between n90.D() and ok0.k as the image, and the tint chosen above
                // matches it.
                xn0.a(flagged ? n90.D() : ok0.k, null, i72.m(modifierCompanion, 18.0f), iconTint, composer, 432, 0);
                fa0.a(composer, i72.q(modifierCompanion, 6.0f));
                final dj2 nameStyle = n90.C(composer).k;
                long nameColor;
                if (flagged) {
                    composer.a0(1768279540);
                    nameColor = n90.x(composer).w;
                }
                else {
                    composer.a0(1768280728);
                    nameColor = n90.x(composer).q;
                }
                composer.p(false);
                final oa1 nameModifier = i72.r(modifierCompanion, 200.0f);
                final Object[] saveLabelArgs = new Object[1];
                ji2.b(filename, nameModifier, nameColor, 0L, null, null, 0L, null, 0L, 5, false, 1, 0, nameStyle, composer, 48, 24960, 110584);
                // The argument array is filled only after the name text is emitted, but before
                // saveLabel is formatted from it below.
                saveLabelArgs[0] = filename;
                fa0.a(composer, i72.q(modifierCompanion, 6.0f));
                // The size comes from attachment.getSize_s_VKNKU() and is turned into text by
                // MessagePaneLabels.formatFileSize.
                final String formatFileSize = MessagePaneLabels.formatFileSize(attachment.getSize_s_VKNKU());
                final dj2 sizeStyle = n90.C(composer).l;
                ji2.b(formatFileSize, null, n90.x(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, sizeStyle, composer, 0, 24576, 114682);
                // Closes the clickable inner row, so the save icon sits outside the open click
                // area.
                composer.p(true);
                final do0 saveIcon = ok0.l;
                final String saveLabel = v80.Z(R.string.attachment_save, saveLabelArgs, composer);
                final long saveTint = n90.x(composer).s;
                final Indication indication = Ripple.indication;
                // Only the attachment and the launcher are checked, because
                // attachmentToSave$delegate is a remembered value that stays the same across
                // passes.
                final boolean saveChanged = composer.changedInstance(attachment) | composer.changedInstance(saveLauncher);
                Object onSaveClick = composer.rememberedValue();
                if (saveChanged || onSaveClick == empty) {
                    onSaveClick = new AttachmentSaveClick(attachment, saveLauncher, attachmentToSave$delegate, (byte) 0);
                    composer.updateRememberedValue(onSaveClick);
                }
                xn0.a(saveIcon, saveLabel, i72.m(Paddings.padding(SettingsScreens.clickable(SpacerSize.d, false, null, null, (Function0<Object>) onSaveClick, 15), 10.0f, 0.0f, 2), 18.0f), saveTint, composer, 0, 0);
                // Closes the row node for this attachment.
                composer.p(true);
            }
            // The first call closes the loop group, and the second closes the column node.
            composer.p(false);
            composer.p(true);
            // Confirmation dialog for the attachment that is waiting to be opened
            final AttachmentInfo pendingAttachment = (AttachmentInfo) expandedAttachment$delegate.getValue();
            if (pendingAttachment == null) {
                composer.a0(1456763427);
                composer.p(false);
            }
            else {
                composer.a0(1456763428);
                Object onDismiss = composer.rememberedValue();
                // Created once, because the dismiss callback captures only the remembered expanded
                // state.
                if (onDismiss == empty) {
                    onDismiss = new AttachmentWarningDismiss(expandedAttachment$delegate, (byte) 1);
                    composer.updateRememberedValue(onDismiss);
                }
                // The confirm content receives pendingAttachment and everything needed to open it.
                // The other slots are bound to the expanded state and to the attachment's dialog
                // text.
                bt0.alertDialog((Function0<Object>) onDismiss, at0.q(-1566213741, new MessagePaneLambda(uid, saveScope, onBack, expandedAttachment$delegate, context, noAppToOpenMessage, pendingAttachment, mailEngine), composer), null,
                        at0.q(762766801, new StateBoundLambda(expandedAttachment$delegate, (byte) 2), composer), Paddings.attachmentWarningIcon, Paddings.attachmentWarningTitle,
                        at0.q(2108753966, new DialogText(pendingAttachment, (byte) 3), composer), null, 0L, 0L, 0L, 0L, null, composer, 1797174, 16260);
                composer.p(false);
            }
        }
        // When a restart scope exists, it is given an AttachmentListRestart holding the same
        // arguments and the original changed value, so a recomposition can call this method again.
        final hu1 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new AttachmentListRestart(mailEngine, uid, attachments, onBack, changed);
        }
    }

    /**
     * Takes the text after the last '.', lowercased, and looks it up with MimeTypeMap. "photo.JPG"
     * becomes "jpg". "README" and "file." both give an empty extension, which becomes null, so the
     * method returns null without a lookup, as it does for a null filename.
     */
    public static final String getMimeTypeFromFilename(String filename) {
        if (filename != null) {
            String extension = StringsKt.substringAfterLast(filename, '.', "").toLowerCase(Locale.ROOT);
            if (extension.length() <= 0) {
                extension = null;
            }
            if (extension != null) {
                return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
        }
        return null;
    }

    static {
        UNSAFE_MIME_TYPES = SetsKt.setOf(new String[] { "text/html", "application/xhtml+xml", "image/svg+xml", "application/vnd.android.package-archive", "application/x-msdownload", "application/x-msdos-program", "application/x-sh", "application/x-shellscript", "application/javascript", "text/javascript", "application/java-archive" });
    }
}
