/*
 * Draws the calendar-invite block of a message and formats the invite's time range. InviteSection
 * returns early when the message has no invite. Otherwise it keeps per-message state for the
 * chosen answer and for the changing and submitting flags, and it lays out a column. The column
 * holds an icon row with a styled text summary and, when the invite can be answered and is not
 * cancelled, either answer buttons or the current answer with a change button. Answer clicks go to
 * InviteAnswerClick, which receives the engine, the detail, the callback and all three states.
 * formatTimeRange builds the summary's date and time text, in UTC for all-day invites and in the
 * system zone otherwise.
 */
package unnamed;

import dev.me0w.mailer.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import uniffi.mail_ffi.InviteAnswer;
import uniffi.mail_ffi.InviteInfo;
import uniffi.mail_ffi.MailEngine;
import uniffi.mail_ffi.MessageDetail;

public abstract class InviteContent {
    /**
     * DateTimeFormatter is immutable and thread-safe, so one shared localized short-time formatter
     * serves every clock time that formatTimeRange prints.
     */
    public static final DateTimeFormatter shortTimeFormat = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);

    /**
     * changed holds the caller's per-parameter change bits. It is reused unmodified in each
     * ScopeUpdater, while the locally computed flags only steer this pass.
     */
    public static final void InviteSection(MailEngine engine, MessageDetail detail, yi0 callback, Composer composer, int changed) {
        // Fails fast with NullPointerException when callback is null, before any group is started.
        callback.getClass();
        composer.b0(-51267182);
        int dirty;
        // Each parameter has a slot in changed. engine uses bits 1-2, detail bits 4-5, callback
        // bits 7-8. A slot left at zero is filled by composer.changedInstance, giving 4 or 2, 32 or 16, and 256
        // or 128.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(engine) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(detail) ? 32 : 16;
        }
        // Example: with changed 0, an unchanged engine and detail and a new callback instance,
        // flags become 2|16|256 = 274. Then 274 & 0x93 = 18, which differs from 146, so the body
        // runs. When all three are unchanged, flags are 2|16|128 = 146 and the body is skipped.
        int flags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(callback) ? 256 : 128) : dirty;
        hu1 scope;
        ScopeUpdater restart;
        // The 0x93 mask tests bits 0, 1, 4 and 7. The result equals 146 when bits 1, 4 and 7 are
        // set and bit 0 is clear. In that case the body is skipped and composer.skipToGroupEnd() is called.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            InviteInfo invite = detail.getInvite();
            // With no invite nothing is drawn, but a ScopeUpdater with tag 0 is still stored on
            // the current scope before returning. Without a scope the method simply returns.
            if (invite == null) {
                scope = composer.t();
                if (scope != null) {
                    restart = new ScopeUpdater(engine, detail, callback, changed, (byte) 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            // The coroutine scope is remembered once for this call site and is later passed into
            // every InviteAnswerClick.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (remembered == empty) {
                remembered = SettingsScreens.rememberCoroutineScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            // All three states are keyed on detail.getId(). A different message resets the answer
            // to that message's stored invite answer and resets both flags to false, while the
            // same message keeps them across passes.
            boolean answerKeyChanged = composer.changed(detail.getId());
            Object rememberedAnswer = composer.rememberedValue();
            if (answerKeyChanged || rememberedAnswer == empty) {
                // n80.F wraps the initial value in an ed1 holder, which is later read through
                // getValue.
                rememberedAnswer = n80.F(detail.getInviteAnswer());
                composer.updateRememberedValue(rememberedAnswer);
            }
            ed1 answerState = (ed1) rememberedAnswer;
            boolean changingKeyChanged = composer.changed(detail.getId());
            Object rememberedChanging = composer.rememberedValue();
            if (changingKeyChanged || rememberedChanging == empty) {
                rememberedChanging = n80.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedChanging);
            }
            ed1 changingState = (ed1) rememberedChanging;
            boolean submittingKeyChanged = composer.changed(detail.getId());
            Object rememberedSubmitting = composer.rememberedValue();
            if (submittingKeyChanged || rememberedSubmitting == empty) {
                rememberedSubmitting = n80.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSubmitting);
            }
            ed1 submittingState = (ed1) rememberedSubmitting;
            // This is the answer stored on the message, and SettingsScreens.launchedEffect
            // receives it beside the remembered effect.
            InviteAnswer inviteAnswer = detail.getInviteAnswer();
            // The effect object is rebuilt when answerState or detail changes. SettingsScreens.launchedEffect also receives
            // the current stored answer.
            boolean effectChanged = composer.changed(answerState) | composer.changedInstance(detail);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new ProviderScope(detail, answerState, null, (byte) 6);
                composer.updateRememberedValue(rememberedEffect);
            }
            SettingsScreens.launchedEffect((cj0) rememberedEffect, composer, inviteAnswer);
            k70 colorsLocal = yo.a;
            // The accent color is field s of the wo colors read through yo.a. It tints the icon,
            // the location and repeat text, and the current answer label.
            long accentColor = ((wo) composer.j(colorsLocal)).s;
            String repeats = invite.getRepeats();
            String repeatLabel;
            // repeats is checked for null first, because a String switch throws
            // NullPointerException on null. Null or unrecognised values leave repeatLabel null, so
            // no repeat part is appended.
            if (repeats != null) {
                switch (repeats) {
                    case "weekly":
                        repeatLabel = ComposeUpdater.stringResource(composer, -2023103016, R.string.invite_weekly, composer, false);
                        break;
                    case "yearly":
                        repeatLabel = ComposeUpdater.stringResource(composer, -2023099176, R.string.invite_yearly, composer, false);
                        break;
                    case "daily":
                        repeatLabel = ComposeUpdater.stringResource(composer, -2023104873, R.string.invite_daily, composer, false);
                        break;
                    case "monthly":
                        repeatLabel = ComposeUpdater.stringResource(composer, -2023101095, R.string.invite_monthly, composer, false);
                        break;
                    default:
                        composer.a0(1708488491);
                        composer.p(false);
                        repeatLabel = null;
                        break;
                }
            } else {
                composer.a0(1708488491);
                composer.p(false);
                repeatLabel = null;
            }
            // The cancelled label and its color are read on every pass, even when the invite is
            // not cancelled.
            String cancelledLabel = v80.Y(R.string.invite_cancelled, composer);
            long cancelledColor = ((wo) composer.j(colorsLocal)).w;
            la1 modifier = la1.d;
            // The column fills the width with 20 side padding and 10 top padding. The bottom
            // padding is 0 when the answer row follows (answerable and not cancelled) and 10
            // otherwise.
            oa1 columnModifier = Paddings.padding(i72.d(modifier, 1.0F), 20.0F, 10.0F, 20.0F,
                    detail.getInviteAnswerable() && !invite.getCancelled() ? 0.0F : 10.0F);
            hp columnPolicy = fp.a(wd.c, k3.q, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            sn1 columnLocals = composer.l();
            oa1 columnMaterialized = AppScreens.materializeModifier(composer, columnModifier);
            qs.b.getClass();
            composer.d0();
            // When composer.S is true a new node is created from ew0.V; otherwise the existing
            // node is reused through n0. Then the policy, locals, hash and materialized modifier
            // are written through the k3 setters.
            boolean inserting = composer.S;
            InitialValueFactory constructor = ew0.V;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            cr setPolicy = k3.x;
            l90.L(setPolicy, composer, columnPolicy);
            cr setLocals = k3.w;
            l90.L(setLocals, composer, columnLocals);
            Integer columnHashBoxed = columnHash;
            cr setHash = k3.y;
            l90.L(setHash, composer, columnHashBoxed);
            is setHashBlock = k3.z;
            l90.I(composer, setHashBlock);
            cr setModifier = k3.v;
            l90.L(setModifier, composer, columnMaterialized);
            xh rowAlignment = k3.n;
            ArrangementSpec rowArrangement = wd.a;
            // The inner row repeats the same node steps. It uses arrangement wd.a and alignment
            // k3.n, and its hash is written through ComposeUpdater.updateNode.
            ey1 rowPolicy = dy1.a(rowArrangement, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            sn1 rowLocals = composer.l();
            oa1 rowMaterialized = AppScreens.materializeModifier(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            l90.L(setPolicy, composer, rowPolicy);
            l90.L(setLocals, composer, rowLocals);
            ComposeUpdater.updateNode(rowHash, composer, setHash, composer, setHashBlock);
            l90.L(setModifier, composer, rowMaterialized);
            // The calendar icon is built once and cached
            do0 icon = DraftsScreen.dateRange;
            if (icon == null) {
                // The builder describes a 24 by 24 vector named Filled.DateRange, and the path
                // commands below supply its shape.
                co0 builder = new co0("Filled.DateRange", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = xp2.a;
                SolidColor fill = new SolidColor(ro.b);
                el0 path = new el0((byte) 12);
                path.t(9.0F, 11.0F);
                path.r(7.0F, 11.0F);
                path.C(2.0F);
                path.p(2.0F);
                path.C(-2.0F);
                path.f();
                path.t(13.0F, 11.0F);
                path.p(-2.0F);
                path.C(2.0F);
                path.p(2.0F);
                path.C(-2.0F);
                path.f();
                path.t(17.0F, 11.0F);
                path.p(-2.0F);
                path.C(2.0F);
                path.p(2.0F);
                path.C(-2.0F);
                path.f();
                path.t(19.0F, 4.0F);
                path.p(-1.0F);
                path.r(18.0F, 2.0F);
                path.p(-2.0F);
                path.C(2.0F);
                path.r(8.0F, 4.0F);
                path.r(8.0F, 2.0F);
                path.r(6.0F, 2.0F);
                path.C(2.0F);
                path.r(5.0F, 4.0F);
                path.j(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                path.r(3.0F, 20.0F);
                path.j(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                path.p(14.0F);
                path.j(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.r(21.0F, 6.0F);
                path.j(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.f();
                path.t(19.0F, 20.0F);
                path.r(5.0F, 20.0F);
                path.r(5.0F, 9.0F);
                path.p(14.0F);
                path.C(11.0F);
                path.f();
                co0.a(builder, (ArrayList) path.e, fill, 14336);
                icon = builder.b();
                // Stored in a static field, so the icon is shared by every InviteSection call in
                // the process.
                DraftsScreen.dateRange = icon;
            }
            // The icon is drawn in accentColor with 1 of top padding, and fa0.a then places a 10
            // gap before the text.
            xn0.a(icon, null, i72.m(Paddings.padding(modifier, 0.0F, 1.0F, 0.0F, 0.0F, 13), 18.0F), accentColor, composer, 432, 0);
            fa0.a(composer, i72.q(modifier, 10.0F));
            // The summary is built as styled runs: an optional cancelled prefix, then the
            // semi-bold time range, then the location and repeat label in accentColor, joined by "
            // · ". For example it reads cancelledLabel · timeRange · location · repeatLabel.
            oc text = new oc();
            if (invite.getCancelled()) {
                int cancelledStyle = text.f(new SpanStyle(cancelledColor, 0L, TextWeight.SEMI_BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                // Each push through text.f is paired with text.e in finally, so the style ends
                // after its own text even if appending throws, and later runs are not affected.
                try {
                    text.c(cancelledLabel + " \u00b7 ");
                } finally {
                    text.e(cancelledStyle);
                }
            }
            int timeStyle = text.f(new SpanStyle(0L, 0L, TextWeight.SEMI_BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            try {
                text.c(formatTimeRange(invite));
            } finally {
                text.e(timeStyle);
            }
            int detailStyle = text.f(new SpanStyle(accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                String location = invite.getLocation();
                if (location != null) {
                    text.c(" \u00b7 ".concat(location));
                }
                if (repeatLabel != null) {
                    text.c(" \u00b7 ".concat(repeatLabel));
                }
            } finally {
                text.e(detailStyle);
            }
            AnnotatedString annotated = text.g();
            k70 typographyLocal = zn2.a;
            // The summary is rendered with text style k of the typography read through zn2.a.
            ji2.c(annotated, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, ((xn2) composer.j(typographyLocal)).k, composer, 0, 262142);
            composer.p(true);
            // This is the same condition that set the column's bottom padding to 0.
            if (detail.getInviteAnswerable() && !invite.getCancelled()) {
                composer.a0(-1629847272);
                xh buttonRowAlignment = k3.o;
                // The button row is at least 44 high, indented by 22 on the start side, and uses
                // alignment k3.o.
                oa1 buttonRowModifier = Paddings.padding(i72.heightIn(modifier, 44.0F, 0.0F, 2), 22.0F, 0.0F, 0.0F, 0.0F, 14);
                ey1 buttonRowPolicy = dy1.a(rowArrangement, buttonRowAlignment, composer, 48);
                int buttonRowHash = Long.hashCode(composer.T);
                sn1 buttonRowLocals = composer.l();
                oa1 buttonRowMaterialized = AppScreens.materializeModifier(composer, buttonRowModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                l90.L(setPolicy, composer, buttonRowPolicy);
                l90.L(setLocals, composer, buttonRowLocals);
                ComposeUpdater.updateNode(buttonRowHash, composer, setHash, composer, setHashBlock);
                l90.L(setModifier, composer, buttonRowMaterialized);
                // The stored answer with a change button is shown only when an answer exists and
                // changingState is false. Otherwise the three answer buttons are shown.
                InviteAnswer answer = (InviteAnswer) answerState.getValue();
                // The label defaults to invite_maybe, so TENTATIVE needs no assignment of its own.
                int labelRes = R.string.invite_maybe;
                if (answer != null && !(Boolean) changingState.getValue()) {
                    composer.a0(123960910);
                    switch (answer) {
                        case ACCEPTED:
                            labelRes = R.string.invite_accepted;
                            break;
                        case TENTATIVE:
                            break;
                        case DECLINED:
                            labelRes = R.string.invite_declined;
                            break;
                        default:
                            qd.t();
                            return;
                    }
                    String answerLabel = v80.Y(labelRes, composer);
                    dj2 labelStyle = ((xn2) composer.j(typographyLocal)).k;
                    ji2.b(answerLabel, Paddings.padding(modifier, 6.0F, 0.0F, 0.0F, 0.0F, 14), accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                            composer, 48, 0, 131064);
                    boolean changingChanged = composer.changed(changingState);
                    Object rememberedClick = composer.rememberedValue();
                    if (changingChanged || rememberedClick == empty) {
                        // DismissClick is remembered and rebuilt only when the changingState
                        // instance changes.
                        rememberedClick = new DismissClick(changingState, (byte) 8);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    MailListLabels.textButton((Function0<Object>) rememberedClick, null, false, null, null, null, Paddings.changeAnswerLabel, composer, 805306368, 510);
                    composer.p(false);
                } else {
                    composer.a0(118632166);
                    // The buttons appear in the order accept, maybe and decline, and each pairs an
                    // InviteAnswer with its label resource.
                    Pair[] options = new Pair[3];
                    InviteAnswer acceptAnswer = InviteAnswer.ACCEPTED;
                    Integer acceptLabel = R.string.invite_accept;
                    options[0] = new Pair(acceptAnswer, acceptLabel);
                    InviteAnswer maybeAnswer = InviteAnswer.TENTATIVE;
                    Integer maybeLabel = R.string.invite_maybe;
                    options[1] = new Pair(maybeAnswer, maybeLabel);
                    InviteAnswer declineAnswer = InviteAnswer.DECLINED;
                    Integer declineLabel = R.string.invite_decline;
                    options[2] = new Pair(declineAnswer, declineLabel);
                    for (Pair option : CollectionsKt.listOf(options)) {
                        InviteAnswer optionAnswer = (InviteAnswer) option.getFirst();
                        int optionLabel = ((Number) option.getSecond()).intValue();
                        // All three buttons are disabled while submittingState is true.
                        boolean enabled = !(Boolean) submittingState.getValue();
                        // The click is rebuilt when any captured value changes. The final term is
                        // true when callback's slot holds 256 (changed) and bit 9 is clear.
                        boolean clickChanged = composer.changed(submittingState) | composer.changedInstance(coroutineScope) | composer.changedInstance(engine) | composer.changedInstance(detail)
                                | composer.changed(optionAnswer.ordinal()) | composer.changed(answerState) | composer.changed(changingState) | (flags & 0x380) == 256;
                        Object rememberedClick = composer.rememberedValue();
                        if (clickChanged || rememberedClick == empty) {
                            rememberedClick = new InviteAnswerClick(coroutineScope, submittingState, engine, detail, optionAnswer, callback, answerState, changingState);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        // The button content is an AnswerLabelContent that shows optionLabel,
                        // wrapped by at0.q under a fixed key.
                        MailListLabels.textButton((Function0<Object>) rememberedClick, null, enabled, null, null, null, at0.q(1909191398, new AnswerLabelContent(optionLabel, (byte) 0), composer),
                                composer, 805306368, 506);
                    }
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-1627886522);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        // After a normal or a skipped pass, a ScopeUpdater with tag 1 that holds the original
        // arguments is stored on the current scope.
        restart = new ScopeUpdater(engine, detail, callback, changed, (byte) 1);
        scope.d = restart;
    }

    public static final String formatTimeRange(InviteInfo inviteInfo) {
        // All-day invites are shown as dates only, worked out in UTC. Timed invites use the system
        // time zone.
        if (inviteInfo.getAllDay()) {
            ZonedDateTime startDay = Instant.ofEpochSecond(inviteInfo.getStart()).atZone(ZoneOffset.UTC);
            Long end = inviteInfo.getEnd();
            // All-day ends are exclusive, so step back one day to the last day of the event
            ZonedDateTime lastDay = Instant.ofEpochSecond((end != null ? end.longValue() : inviteInfo.getStart() + 86400) - 86400).atZone(ZoneOffset.UTC);
            // A range is returned only when the last day is later; the same day, or an end before
            // the start, yields the single start date.
            if (lastDay.toLocalDate().isAfter(startDay.toLocalDate())) {
                return DateFormats.forPattern("EEEdMMM").format(startDay) + " – " + DateFormats.forPattern("EEEdMMM").format(lastDay);
            }
            String format = DateFormats.forPattern("EEEdMMM").format(startDay);
            // Kotlin-style null check on the formatted string.
            format.getClass();
            return format;
        }
        ZonedDateTime startTime = Instant.ofEpochSecond(inviteInfo.getStart()).atZone(ZoneId.systemDefault());
        Long end = inviteInfo.getEnd();
        ZonedDateTime endTime;
        if (end == null || (endTime = Instant.ofEpochSecond(end.longValue()).atZone(ZoneId.systemDefault())) == null) {
            // Without an end the text is just the start date and start time.
            return DateFormats.forPattern("EEEdMMM").format(startTime) + ", " + shortTimeFormat.format(startTime);
        }
        // On the same local date the text is the date once followed by both times, such as date,
        // 10:00–11:00.
        if (bt0.g(startTime.toLocalDate(), endTime.toLocalDate())) {
            return DateFormats.forPattern("EEEdMMM").format(startTime) + ", " + shortTimeFormat.format(startTime) + "–" + shortTimeFormat.format(endTime);
        }
        // Across different dates the text is the start date and time, then " – ", then the end
        // date followed by the end time.
        StringBuilder sb = new StringBuilder();
        sb.append(DateFormats.forPattern("EEEdMMM").format(startTime));
        sb.append(", ");
        sb.append(shortTimeFormat.format(startTime));
        sb.append(" – ");
        sb.append(DateFormats.forPattern("EEEdMMM").format(endTime));
        return ComposeUpdater.joinWith(sb, ", ", shortTimeFormat.format(endTime));
    }
}
