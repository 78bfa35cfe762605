/*
 * Builds two composable screens for mail filters: a list screen that loads one account's filters,
 * and an editor for a single filter's name, match rule and actions. FilterSettings keeps the
 * loaded list, an error message, a refresh counter and the filter being edited in remembered
 * state. While a filter is being edited it shows FilterEditor in place of the list, handing it
 * save, delete and back callbacks built over that shared state. FilterEditor copies the filter's
 * name, rule and actions into its own state cells, wires its text fields, toggles and pickers to
 * them, and builds the save click from onSave and those cells. hasAction and setAction read and
 * replace entries in the action list by class, and filterSettingsPane wraps its callbacks before
 * calling FilterSettings.
 */
package unnamed;

import dev.me0w.mailer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import uniffi.mail_ffi.Filter;
import uniffi.mail_ffi.FilterAction;
import uniffi.mail_ffi.FilterRule;
import uniffi.mail_ffi.FolderInfo;
import uniffi.mail_ffi.MailEngine;

/**
 * Declared abstract with only static members, so it is never instantiated and serves as a holder
 * for the screen functions.
 */
public abstract class FilterScreens {
    /**
     * Renders the editor for one filter as nested layout nodes: root column, scroll column, name
     * section, rule section, label box, category box and button column. Every startReusableNode is
     * matched by an end(true) in reverse order, and each conditional part sits in a replace group
     * with its own key.
     */
    public static final void FilterEditor(MailEngine engine, MailViewModel viewModel, Filter filter, Function2 onSave,
            Function0<Object> onDelete, Function0<Object> onBack, Composer composer, int changed) {
        NodeSetter setModifier = NodeConstants.setModifier;
        NodeUpdater applyKeyHash = NodeConstants.applyKeyHash;
        NodeSetter setKeyHash = NodeConstants.setKeyHash;
        NodeSetter setLocalMap = NodeConstants.setLocalMap;
        NodeSetter setMeasurePolicy = NodeConstants.setMeasurePolicy;
        BoxAlignment topStart = NodeConstants.topStart;
        HorizontalAlignment start = NodeConstants.start;
        // The restart group opened here is closed by endRestartGroup at the bottom, whether the
        // body ran or was skipped, so the two must stay paired.
        composer.startRestartGroup(144309803);
        // Bit flags recording which arguments changed since the last composition.
        int dirty = changed | (composer.changedInstance(engine) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16)
                | (composer.changedInstance(filter) ? 256 : 128) | (composer.changedInstance(onSave) ? 2048 : 1024)
                | (composer.changedInstance(onDelete) ? 16384 : 8192);
        // The body runs unless bit 0 is set or every parameter group reports "same". 0x12492 is
        // the sum of the six "same" bits 2, 16, 128, 1024, 8192 and 65536. For example, if engine,
        // viewModel, filter, onSave and onDelete are unchanged and `changed` carries onBack's
        // 65536, the masked value is exactly 0x12492 and composition is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            // Name, rule and actions are keyed on the filter id. Opening a filter with another id
            // reseeds them from that filter, while the same id keeps the user's unsaved edits
            // across recompositions.
            boolean nameKeyChanged = composer.changed(filter.getId());
            Object nameSlot = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (nameKeyChanged || nameSlot == empty) {
                nameSlot = ComposeUtil.mutableStateOf(filter.getName());
                composer.updateRememberedValue(nameSlot);
            }
            StateCell nameState = (StateCell) nameSlot;
            boolean ruleKeyChanged = composer.changed(filter.getId());
            Object ruleSlot = composer.rememberedValue();
            if (ruleKeyChanged || ruleSlot == empty) {
                ruleSlot = ComposeUtil.mutableStateOf(filter.getRule());
                composer.updateRememberedValue(ruleSlot);
            }
            StateCell ruleState = (StateCell) ruleSlot;
            boolean actionsKeyChanged = composer.changed(filter.getId());
            Object actionsSlot = composer.rememberedValue();
            if (actionsKeyChanged || actionsSlot == empty) {
                actionsSlot = ComposeUtil.mutableStateOf(filter.getActions());
                composer.updateRememberedValue(actionsSlot);
            }
            StateCell actionsState = (StateCell) actionsSlot;
            // The apply-to-existing flag, the match count and the two menu flags have no key, so
            // they keep their values even when a filter with a different id is passed in.
            Object applyExistingSlot = composer.rememberedValue();
            if (applyExistingSlot == empty) {
                applyExistingSlot = ComposeUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(applyExistingSlot);
            }
            StateCell applyExistingState = (StateCell) applyExistingSlot;
            Object matchCountSlot = composer.rememberedValue();
            if (matchCountSlot == empty) {
                // The match count starts as null, which keeps the apply-to-existing row further
                // down hidden until a non-null value is stored in this cell.
                matchCountSlot = ComposeUtil.mutableStateOf(null);
                composer.updateRememberedValue(matchCountSlot);
            }
            StateCell matchCountState = (StateCell) matchCountSlot;
            Object labelPickerSlot = composer.rememberedValue();
            if (labelPickerSlot == empty) {
                labelPickerSlot = ComposeUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(labelPickerSlot);
            }
            StateCell labelPickerOpen = (StateCell) labelPickerSlot;
            Object categoryMenuSlot = composer.rememberedValue();
            if (categoryMenuSlot == empty) {
                categoryMenuSlot = ComposeUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(categoryMenuSlot);
            }
            StateCell categoryMenuOpen = (StateCell) categoryMenuSlot;
            // The folder list is collected from the view model and may be null; the label picker
            // below substitutes an empty list in that case.
            ReadState folders = FlowStates.collectAsState(viewModel.foldersState, composer);
            // Registers onBack with the back handler so the system back gesture leaves the editor
            // the same way the top bar does.
            BackHandlers.backHandler(false, onBack, composer, 48, 1);
            boolean ruleEmpty;
            // A rule counts as empty only when all four text parts are blank and both flags are
            // off. isBlank treats whitespace-only text as blank, so a subject of "  " with nothing
            // else set still gives ruleEmpty = true.
            if (StringsKt.isBlank(((FilterRule) ruleState.getValue()).getFrom())
                    && StringsKt.isBlank(((FilterRule) ruleState.getValue()).getTo())
                    && StringsKt.isBlank(((FilterRule) ruleState.getValue()).getSubject())
                    && StringsKt.isBlank(((FilterRule) ruleState.getValue()).getWords())
                    && !((FilterRule) ruleState.getValue()).getHasAttachment()
                    && !((FilterRule) ruleState.getValue()).getFromList()) {
                ruleEmpty = true;
            } else {
                ruleEmpty = false;
            }
            FilterRule ruleValue = (FilterRule) ruleState.getValue();
            // The count task is rebuilt when emptiness, engine, filter or the rule cell changes.
            // It is launched with the current rule value as its key, so any edit to a rule field
            // produces a new key.
            boolean countKeysChanged = composer.changed(ruleEmpty) | composer.changedInstance(engine)
                    | composer.changedInstance(filter) | composer.changed(ruleState);
            Object countTask = composer.rememberedValue();
            if (countKeysChanged || countTask == empty) {
                // The task is given the count cell and the rule cell themselves rather than
                // snapshots of their values.
                countTask = new MatchCountTask(ruleEmpty, engine, filter, matchCountState, ruleState, null);
                composer.updateRememberedValue(countTask);
            }
            Effects.launchedEffect((Function2) countTask, composer, ruleValue);
            // The root column fills the screen and carries the system insets and padding.
            UiModifier rootModifier = Effects.systemPadding(Layouts.withInsets(composer, Sizes.fillMaxSize));
            VerticalArrangement top = Arrangements.top;
            ColumnMeasurePolicy rootPolicy = Columns.columnMeasurePolicy(top, start, composer, 0);
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rootLocals = composer.currentCompositionLocalMap();
            UiModifier rootMaterialized = Widgets.materializeModifier(composer, rootModifier);
            // Every layout node follows the same sequence: measure policy, key hash, locals and
            // materialized modifier are computed first; then the node is created on first
            // insertion or reused otherwise; then the four setters are applied.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rootPolicy);
            Updaters.set(setLocalMap, composer, rootLocals);
            KeyHashes.apply(rootHash, composer, setKeyHash, composer, applyKeyHash);
            Updaters.set(setModifier, composer, rootMaterialized);
            // An id of 0L selects the filter_new title and any other id selects filter_edit. The
            // top bar content is built from the filter and onDelete.
            Widgets.topBar(UiResources.stringResource(filter.getId() == 0L ? R.string.filter_new : R.string.filter_edit, composer), onBack,
                    Lambdas.composableLambda(1859281698, new PairedContent(filter, onDelete, (byte) 2), composer), composer, 432, 0);
            ModifierRoot base = ModifierRoot.instance;
            // The scroll column spans the full width, scrolls vertically with a remembered scroll
            // state, and is padded for the navigation bar.
            UiModifier scrollModifier = Common.padding(Controls.verticalScroll(Sizes.fillMaxWidth(base, 1.0F),
                    Controls.rememberScrollState(composer), true), Layouts.navigationBarPadding(composer));
            ColumnMeasurePolicy scrollPolicy = Columns.columnMeasurePolicy(top, start, composer, 0);
            int scrollHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap scrollLocals = composer.currentCompositionLocalMap();
            UiModifier scrollMaterialized = Widgets.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, scrollPolicy);
            Updaters.set(setLocalMap, composer, scrollLocals);
            KeyHashes.apply(scrollHash, composer, setKeyHash, composer, applyKeyHash);
            Updaters.set(setModifier, composer, scrollMaterialized);
            // The name section is padded by 20 and 12 around the name field.
            UiModifier nameSectionModifier = Common.padding(base, 20.0F, 12.0F);
            ColumnMeasurePolicy nameSectionPolicy = Columns.columnMeasurePolicy(top, start, composer, 0);
            int nameSectionHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap nameSectionLocals = composer.currentCompositionLocalMap();
            UiModifier nameSectionMaterialized = Widgets.materializeModifier(composer, nameSectionModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, nameSectionPolicy);
            Updaters.set(setLocalMap, composer, nameSectionLocals);
            KeyHashes.apply(nameSectionHash, composer, setKeyHash, composer, applyKeyHash);
            Updaters.set(setModifier, composer, nameSectionMaterialized);
            String nameValue = (String) nameState.getValue();
            UiModifier nameFieldModifier = Sizes.fillMaxWidth(base, 1.0F);
            // The name callback is remembered and rebuilt only when the name cell changes, so
            // recompositions don't allocate a new lambda for the text field.
            boolean nameStateChanged = composer.changed(nameState);
            Object onNameChange = composer.rememberedValue();
            if (nameStateChanged || onNameChange == empty) {
                onNameChange = new StateSetter(nameState, (byte) 13);
                composer.updateRememberedValue(onNameChange);
            }
            Layouts.outlinedTextField(nameValue, (Function1) onNameChange, nameFieldModifier, false, false, null,
                    StaticContent.nameLabel, null, null, null, null, true, 0, 0, null, null, composer,
                    1573248, 12582912, 8257464);
            // Closes the name section node before the "match" header is added to the scroll
            // column.
            composer.end(true);
            Widgets.sectionHeader(UiResources.stringResource(R.string.filter_match, composer), null, null, composer, 0, 6);
            // The rule section gets a padding of 20 built through the defaults variant, with 0 for
            // the other value.
            UiModifier ruleSectionModifier = Common.paddingWithDefaults(base, 20.0F, 0.0F, 2);
            ColumnMeasurePolicy ruleSectionPolicy = Columns.columnMeasurePolicy(top, start, composer, 0);
            int ruleSectionHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap ruleSectionLocals = composer.currentCompositionLocalMap();
            UiModifier ruleSectionMaterialized = Widgets.materializeModifier(composer, ruleSectionModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, ruleSectionPolicy);
            Updaters.set(setLocalMap, composer, ruleSectionLocals);
            KeyHashes.apply(ruleSectionHash, composer, setKeyHash, composer, applyKeyHash);
            Updaters.set(setModifier, composer, ruleSectionMaterialized);
            // Each of the four rule fields reads the current rule value. Each field's callback is
            // built on the same rule cell, distinguished only by its tag.
            String from = ((FilterRule) ruleState.getValue()).getFrom();
            UiModifier fromModifier = Sizes.fillMaxWidth(base, 1.0F);
            boolean fromChanged = composer.changed(ruleState);
            Object onFromChange = composer.rememberedValue();
            if (fromChanged || onFromChange == empty) {
                onFromChange = new StateSetter(ruleState, (byte) 14);
                composer.updateRememberedValue(onFromChange);
            }
            Layouts.outlinedTextField(from, (Function1) onFromChange, fromModifier, false, false, null,
                    StaticContent.fromLabel, null, null, null, null, true, 0, 0, null, null, composer,
                    1573248, 12582912, 8257464);
            Spacers.spacer(composer, Sizes.height(base, 8.0F));
            String to = ((FilterRule) ruleState.getValue()).getTo();
            UiModifier toModifier = Sizes.fillMaxWidth(base, 1.0F);
            // Like the other rule callbacks, this one is keyed on the rule cell, so it is
            // recreated only when that cell itself is replaced.
            boolean toChanged = composer.changed(ruleState);
            Object onToChange = composer.rememberedValue();
            if (toChanged || onToChange == empty) {
                onToChange = new StateSetter(ruleState, (byte) 15);
                composer.updateRememberedValue(onToChange);
            }
            Layouts.outlinedTextField(to, (Function1) onToChange, toModifier, false, false, null,
                    StaticContent.toLabel, null, null, null, null, true, 0, 0, null, null, composer,
                    1573248, 12582912, 8257464);
            Spacers.spacer(composer, Sizes.height(base, 8.0F));
            String subject = ((FilterRule) ruleState.getValue()).getSubject();
            UiModifier subjectModifier = Sizes.fillMaxWidth(base, 1.0F);
            boolean subjectChanged = composer.changed(ruleState);
            Object onSubjectChange = composer.rememberedValue();
            if (subjectChanged || onSubjectChange == empty) {
                onSubjectChange = new StateSetter(ruleState, (byte) 16);
                composer.updateRememberedValue(onSubjectChange);
            }
            Layouts.outlinedTextField(subject, (Function1) onSubjectChange, subjectModifier, false, false, null,
                    StaticContent.subjectLabel, null, null, null, null, true, 0, 0, null, null,
                    composer, 1573248, 12582912, 8257464);
            Spacers.spacer(composer, Sizes.height(base, 8.0F));
            String words = ((FilterRule) ruleState.getValue()).getWords();
            UiModifier wordsModifier = Sizes.fillMaxWidth(base, 1.0F);
            boolean wordsChanged = composer.changed(ruleState);
            Object onWordsChange = composer.rememberedValue();
            if (wordsChanged || onWordsChange == empty) {
                onWordsChange = new StateSetter(ruleState, (byte) 17);
                composer.updateRememberedValue(onWordsChange);
            }
            Layouts.outlinedTextField(words, (Function1) onWordsChange, wordsModifier, false, false, null,
                    StaticContent.wordsLabel, null, null, null, null, true, 0, 0, null, null, composer,
                    1573248, 12582912, 8257464);
            // Adds a small gap of 4 after the words field, and then the section is closed.
            Spacers.spacer(composer, Sizes.height(base, 4.0F));
            // With the rule section closed, the attachment and from-list rows below sit directly
            // in the scroll column, outside the section's 20 padding.
            composer.end(true);
            // The attachment row's click callback and its content are both built on the rule cell,
            // so they read the current rule when invoked.
            boolean attachmentChanged = composer.changed(ruleState);
            Object onAttachmentToggle = composer.rememberedValue();
            if (attachmentChanged || onAttachmentToggle == empty) {
                onAttachmentToggle = new StateCallback(ruleState, (byte) 18);
                composer.updateRememberedValue(onAttachmentToggle);
            }
            Widgets.clickableRow(null, (Function0<Object>) onAttachmentToggle,
                    Lambdas.composableLambda(-1091095482, new RuleOptionContent(ruleState, (byte) 0), composer), composer, 384, 1);
            // The from-list row uses the same pattern as the attachment row, with a different
            // callback tag and content tag.
            boolean fromListChanged = composer.changed(ruleState);
            Object onFromListToggle = composer.rememberedValue();
            if (fromListChanged || onFromListToggle == empty) {
                onFromListToggle = new StateCallback(ruleState, (byte) 19);
                composer.updateRememberedValue(onFromListToggle);
            }
            Widgets.clickableRow(null, (Function0<Object>) onFromListToggle,
                    Lambdas.composableLambda(-1371273873, new RuleOptionContent(ruleState, (byte) 1), composer), composer, 384, 1);
            Widgets.sectionHeader(UiResources.stringResource(R.string.filter_then, composer), null, null, composer, 0, 6);
            // Only the first Label action is shown. Because setAction keeps at most one action per
            // class, the list normally holds no more than one.
            Iterable currentActions = (List) actionsState.getValue();
            ArrayList labelActions = new ArrayList<>();
            for (Object action : currentActions) {
                if (action instanceof FilterAction.Label) {
                    labelActions.add(action);
                }
            }
            FilterAction.Label label = (FilterAction.Label) CollectionsKt.firstOrNull(labelActions);
            // This box hosts the label row and, while it is open, the folder picker dialog.
            BoxMeasurePolicy labelBoxPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int labelBoxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap labelBoxLocals = composer.currentCompositionLocalMap();
            UiModifier labelBoxMaterialized = Widgets.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, labelBoxPolicy);
            Updaters.set(setLocalMap, composer, labelBoxLocals);
            KeyHashes.apply(labelBoxHash, composer, setKeyHash, composer, applyKeyHash);
            Updaters.set(setModifier, composer, labelBoxMaterialized);
            // The click callback is rebuilt when either the current label instance or the actions
            // cell changes.
            boolean labelKeysChanged = composer.changedInstance(label) | composer.changed(actionsState);
            Object onLabelClick = composer.rememberedValue();
            if (labelKeysChanged || onLabelClick == empty) {
                onLabelClick = new TripleCallback(label, labelPickerOpen, actionsState, (byte) 7);
                composer.updateRememberedValue(onLabelClick);
            }
            Widgets.clickableRow(null, (Function0<Object>) onLabelClick,
                    Lambdas.composableLambda(-1543158976, new ActionMenuContent(label, actionsState, labelPickerOpen, (byte) 0), composer),
                    composer, 384, 1);
            // The picker open and closed states use replace groups with distinct keys, so slots
            // remembered in one branch are not reused by the other.
            if ((Boolean) labelPickerOpen.getValue()) {
                composer.startReplaceGroup(401899527);
                List foldersValue = (List) folders.getValue();
                // A null folder list becomes an empty list, so the dialog can still open with no
                // entries instead of failing.
                List folderList = foldersValue == null ? CollectionsKt.emptyList() : foldersValue;
                String pickerTitle = UiResources.stringResource(R.string.action_label, composer);
                // Folders with a non-null role are collected, and their names are passed as
                // excluded names. For example, folder A with a role and folder B without one gives
                // an excluded set of {A}.
                ArrayList systemFolders = new ArrayList<>();
                Iterator iterator = folderList.iterator();
                while (iterator.hasNext()) {
                    Object folder = iterator.next();
                    if (((FolderInfo) folder).getRole() != null) {
                        systemFolders.add(folder);
                    }
                }
                // The initial capacity comes from the source size, or 10 when the source is not a
                // collection.
                ArrayList systemFolderNames = new ArrayList<>(Common.collectionSizeOrDefault(systemFolders, 10));
                int size = systemFolders.size();
                int index = 0;
                while (index < size) {
                    Object folder = systemFolders.get(index);
                    index++;
                    systemFolderNames.add(((FolderInfo) folder).getName());
                }
                // Turning the names into a set collapses duplicate folder names into a single
                // entry.
                Set excludedNames = CollectionsKt.toSet(systemFolderNames);
                boolean pickActionsChanged = composer.changed(actionsState);
                Object onPick = composer.rememberedValue();
                if (pickActionsChanged || onPick == empty) {
                    // The pick callback is built on both the actions cell and the picker flag, so
                    // one click can update the chosen label and the picker state.
                    onPick = new LabelSelection(actionsState, labelPickerOpen, (byte) 0);
                    composer.updateRememberedValue(onPick);
                }
                Function1 onFolderPicked = (Function1) onPick;
                Object onPickerDismiss = composer.rememberedValue();
                // This callback has no keys because the picker flag cell is itself remembered and
                // never replaced.
                if (onPickerDismiss == empty) {
                    onPickerDismiss = new StateCallback(labelPickerOpen, (byte) 13);
                    composer.updateRememberedValue(onPickerDismiss);
                }
                ComposeUtil.folderPickerDialog(pickerTitle, folderList, excludedNames, onFolderPicked,
                        (Function0<Object>) onPickerDismiss, composer, 24576);
                composer.end(false);
            } else {
                // The closed branch emits an empty group with its own key to keep the group
                // structure aligned between the two branches.
                composer.startReplaceGroup(402301225);
                composer.end(false);
            }
            // Closes the label box.
            composer.end(true);
            // The three quick-action rows share one replace group around the loop.
            composer.startReplaceGroup(-651665145);
            Pair[] quickActions = new Pair[3];
            FilterAction.Archive archive = FilterAction.Archive.INSTANCE;
            Integer archiveLabel = R.string.action_archive;
            quickActions[0] = new Pair(archive, archiveLabel);
            FilterAction.MarkRead markRead = FilterAction.MarkRead.INSTANCE;
            Integer markReadLabel = R.string.action_mark_read;
            quickActions[1] = new Pair(markRead, markReadLabel);
            FilterAction.Star star = FilterAction.Star.INSTANCE;
            Integer starLabel = R.string.action_star;
            quickActions[2] = new Pair(star, starLabel);
            // Each pair holds an action singleton and its string resource, giving rows in the
            // order Archive, Mark read, Star. Each row's toggle is keyed on the actions cell and
            // the action instance.
            for (Pair option : Common.listOf(quickActions)) {
                FilterAction optionAction = (FilterAction) option.getFirst();
                int optionLabel = ((Number) option.getSecond()).intValue();
                boolean optionChanged = composer.changed(actionsState) | composer.changedInstance(optionAction);
                Object onToggle = composer.rememberedValue();
                if (optionChanged || onToggle == empty) {
                    onToggle = new ActionToggle(optionAction, actionsState, (byte) 0);
                    composer.updateRememberedValue(onToggle);
                }
                Widgets.clickableRow(null, (Function0<Object>) onToggle,
                        Lambdas.composableLambda(-1740767794, new ActionOptionContent(optionLabel, optionAction, actionsState, (byte) 0), composer),
                        composer, 384, 1);
            }
            // Closes the quick-action group.
            composer.end(false);
            Iterable actionsForCategory = (List) actionsState.getValue();
            ArrayList categoryActions = new ArrayList<>();
            for (Object action : actionsForCategory) {
                if (action instanceof FilterAction.Category) {
                    categoryActions.add(action);
                }
            }
            // The category action is picked the same way as the label: the first Category in the
            // list, or null when none is present.
            FilterAction.Category category = (FilterAction.Category) CollectionsKt.firstOrNull(categoryActions);
            BoxMeasurePolicy categoryBoxPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int categoryBoxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap categoryBoxLocals = composer.currentCompositionLocalMap();
            UiModifier categoryBoxMaterialized = Widgets.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, categoryBoxPolicy);
            Updaters.set(setLocalMap, composer, categoryBoxLocals);
            KeyHashes.apply(categoryBoxHash, composer, setKeyHash, composer, applyKeyHash);
            Updaters.set(setModifier, composer, categoryBoxMaterialized);
            // The category click callback has no keys because the category menu flag cell is
            // remembered and never replaced.
            Object onCategoryClick = composer.rememberedValue();
            if (onCategoryClick == empty) {
                onCategoryClick = new StateCallback(categoryMenuOpen, (byte) 14);
                composer.updateRememberedValue(onCategoryClick);
            }
            Widgets.clickableRow(null, (Function0<Object>) onCategoryClick,
                    Lambdas.composableLambda(-2012594711, new ActionMenuContent(category, actionsState, categoryMenuOpen, (byte) 1), composer),
                    composer, 432, 1);
            // The dropdown's expanded state is read from the menu flag cell on each composition.
            boolean categoryMenuExpanded = (Boolean) categoryMenuOpen.getValue();
            Object onCategoryDismiss = composer.rememberedValue();
            if (onCategoryDismiss == empty) {
                onCategoryDismiss = new StateCallback(categoryMenuOpen, (byte) 15);
                composer.updateRememberedValue(onCategoryDismiss);
            }
            // The dropdown's content receives the actions cell and the menu flag, so a choice made
            // in it can reach both.
            Menus.dropdownMenu(categoryMenuExpanded, (Function0<Object>) onCategoryDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    Lambdas.composableLambda(1555434525, new PairedContent(actionsState, categoryMenuOpen, (byte) 1), composer), composer, 48);
            // Closes the category box.
            composer.end(true);
            // The disposal rows follow the same pattern as the quick actions, in the order Junk,
            // Trash and NeverJunk, with Trash labelled by action_delete.
            composer.startReplaceGroup(-651625213);
            Pair[] disposalActions = new Pair[3];
            FilterAction.Junk junk = FilterAction.Junk.INSTANCE;
            Integer junkLabel = R.string.spam_yes;
            disposalActions[0] = new Pair(junk, junkLabel);
            FilterAction.Trash trash = FilterAction.Trash.INSTANCE;
            Integer trashLabel = R.string.action_delete;
            disposalActions[1] = new Pair(trash, trashLabel);
            FilterAction.NeverJunk neverJunk = FilterAction.NeverJunk.INSTANCE;
            Integer neverJunkLabel = R.string.filter_never_junk;
            disposalActions[2] = new Pair(neverJunk, neverJunkLabel);
            for (Pair option : Common.listOf(disposalActions)) {
                FilterAction optionAction = (FilterAction) option.getFirst();
                int optionLabel = ((Number) option.getSecond()).intValue();
                boolean optionChanged = composer.changed(actionsState) | composer.changedInstance(optionAction);
                Object onToggle = composer.rememberedValue();
                if (optionChanged || onToggle == empty) {
                    onToggle = new ActionToggle(optionAction, actionsState, (byte) 1);
                    composer.updateRememberedValue(onToggle);
                }
                Widgets.clickableRow(null, (Function0<Object>) onToggle,
                        Lambdas.composableLambda(-1740767794, new ActionOptionContent(optionLabel, optionAction, actionsState, (byte) 1), composer),
                        composer, 384, 1);
            }
            composer.end(false);
            // A null count renders an empty group. Any number, including 0, adds a divider and a
            // row that shows the count and is tied to the apply-to-existing flag.
            Number matchCount = (Integer) matchCountState.getValue();
            if (matchCount == null) {
                composer.startReplaceGroup(1274891792);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1274891793);
                int count = matchCount.intValue();
                Widgets.divider(null, composer, 0);
                Object onApplyExistingToggle = composer.rememberedValue();
                if (onApplyExistingToggle == empty) {
                    onApplyExistingToggle = new StateCallback(applyExistingState, (byte) 16);
                    composer.updateRememberedValue(onApplyExistingToggle);
                }
                Function0<Object> applyExistingClick = (Function0<Object>) onApplyExistingToggle;
                // The count is captured by value in the row content, so the row shows the count as
                // it was at this composition.
                ContentLambda countContent = Lambdas.composableLambda(513389180, new MatchCountContent((byte) 0, count, applyExistingState), composer);
                Widgets.clickableRow(null, applyExistingClick, countContent, composer, 432, 1);
                composer.end(false);
            }
            // The buttons column is padded by 20 on all sides.
            UiModifier buttonsModifier = Common.padding(base, 20.0F);
            ColumnMeasurePolicy buttonsPolicy = Columns.columnMeasurePolicy(top, start, composer, 0);
            int buttonsHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap buttonsLocals = composer.currentCompositionLocalMap();
            UiModifier buttonsMaterialized = Widgets.materializeModifier(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, buttonsPolicy);
            Updaters.set(setLocalMap, composer, buttonsLocals);
            KeyHashes.apply(buttonsHash, composer, setKeyHash, composer, applyKeyHash);
            Updaters.set(setModifier, composer, buttonsMaterialized);
            // Saving needs at least one rule condition and one action.
            boolean canSave = !ruleEmpty && !((List) actionsState.getValue()).isEmpty();
            // Only onSave's "changed" bit is tested: 2048 within the 0x1c00 group. An onSave
            // reported as unchanged (1024) does not rebuild the save click.
            boolean onSaveChanged = (dirty & 0x1c00) == 2048;
            boolean saveKeysChanged = composer.changedInstance(filter) | onSaveChanged | composer.changed(nameState)
                    | composer.changed(ruleState) | composer.changed(actionsState);
            Object onSaveClick = composer.rememberedValue();
            if (saveKeysChanged || onSaveClick == empty) {
                // The save click is handed the state cells rather than their values, together with
                // the apply-to-existing flag and the match count cell.
                SaveFilterClick saveClick = new SaveFilterClick(onSave, filter, nameState, ruleState, actionsState,
                        applyExistingState, matchCountState);
                composer.updateRememberedValue(saveClick);
                onSaveClick = saveClick;
            }
            // The Save button is enabled only when canSave holds. An empty rule or an empty action
            // list leaves it disabled.
            Controls.button((Function0<Object>) onSaveClick, null, canSave, null, null, null, null, StaticContent.saveLabel, composer, 805306368, 506);
            // Cancel calls onBack directly, just as the back handler does.
            Controls.textButton(onBack, null, false, null, null, null, StaticContent.cancelLabel, composer, 805306374, 510);
            // These three end(true) calls close the buttons column, then the scroll column, then
            // the root column.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            // Skipping keeps the previously emitted nodes and remembered slots unchanged.
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its update block is set to re-run FilterEditor with the same
        // arguments and the original `changed` flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EditorLambda(engine, viewModel, filter, onSave, onDelete, onBack, changed);
        }
    }

    /**
     * Matches by class only, so the payload is ignored. With actions [Label(x), Star],
     * hasAction(Label(y)) returns true; with an empty list it returns false.
     */
    public static final boolean hasAction(StateCell actionsState, FilterAction action) {
        List value = (List) actionsState.getValue();
        if (!value.isEmpty()) {
            Iterator iterator = value.iterator();
            while (iterator.hasNext()) {
                if (((FilterAction) iterator.next()).getClass() == action.getClass()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes every action of the same class as `action`, then appends `action` at the end if
     * `enabled` is true. [Archive, Label(a)] with Label(b) and true becomes [Archive, Label(b)];
     * with false it becomes [Archive].
     */
    public static final void setAction(StateCell actionsState, FilterAction action, boolean enabled) {
        Iterable value = (List) actionsState.getValue();
        ArrayList others = new ArrayList<>();
        for (Object item : value) {
            if (((FilterAction) item).getClass() == action.getClass()) {
                continue;
            }
            others.add(item);
        }
        // Writing a new list, rather than changing the old one, is what stores a new value in the
        // cell.
        actionsState.setValue(CollectionsKt.plus(others, enabled ? Common.singletonList(action) : CollectionsKt.emptyList()));
    }

    /**
     * Shows an account's filter list, or the editor for the filter held in editingState. It loads
     * filters in an effect keyed on the account and a refresh counter, and it also runs an effect
     * for the incoming rule.
     */
    public static final void FilterSettings(MailEngine engine, MailViewModel viewModel, long accountId, FilterRule rule,
            Function0<Object> onRuleHandled, Function0<Object> onBack, Composer composer, int changed) {
        composer.startRestartGroup(1167249219);
        // accountId is compared with changed() because it is a primitive, and the other parameters
        // use changedInstance. onRuleHandled gets no check here, so its bits come only from
        // `changed`.
        int dirty = changed | (composer.changedInstance(engine) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16)
                | (composer.changed(accountId) ? 256 : 128) | (composer.changedInstance(rule) ? 2048 : 1024)
                | (composer.changedInstance(onBack) ? 131072 : 65536);
        RestartScope scope;
        SettingsRestart restart;
        // Uses the same skip test as FilterEditor: the body runs unless bit 0 is set or every
        // group shows its "same" bit.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object scopeSlot = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (scopeSlot == empty) {
                // The coroutine scope is remembered once and shared by the save and delete
                // callbacks below.
                scopeSlot = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            Object filtersSlot = composer.rememberedValue();
            if (filtersSlot == empty) {
                // The filter list starts as null, which keeps the list hidden until a value is
                // stored.
                filtersSlot = ComposeUtil.mutableStateOf(null);
                composer.updateRememberedValue(filtersSlot);
            }
            StateCell filtersState = (StateCell) filtersSlot;
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == empty) {
                errorSlot = ComposeUtil.mutableStateOf(null);
                composer.updateRememberedValue(errorSlot);
            }
            StateCell errorState = (StateCell) errorSlot;
            Object refreshSlot = composer.rememberedValue();
            if (refreshSlot == empty) {
                // The counter starts at 0, and its current value is one of the load effect's keys.
                // The save and delete callbacks are given this counter.
                refreshSlot = new IntCounter(0);
                composer.updateRememberedValue(refreshSlot);
            }
            IntCounter refreshCounter = (IntCounter) refreshSlot;
            Object editingSlot = composer.rememberedValue();
            if (editingSlot == empty) {
                // A null here shows the list, and any Filter shows the editor for it.
                editingSlot = ComposeUtil.mutableStateOf(null);
                composer.updateRememberedValue(editingSlot);
            }
            StateCell editingState = (StateCell) editingSlot;
            Long accountKey = accountId;
            Integer refreshKey = refreshCounter.current();
            boolean engineChanged = composer.changedInstance(engine);
            int accountBits = dirty & 0x380;
            // accountBits == 256 means the accountId group reported "changed". For example,
            // changed(accountId) returning true puts 256 into the 0x380 group.
            boolean loadKeysChanged = engineChanged | accountBits == 256;
            Object loadTask = composer.rememberedValue();
            if (loadKeysChanged || loadTask == empty) {
                loadTask = new LoadFiltersTask(engine, accountId, filtersState, errorState, null, (byte) 0);
                composer.updateRememberedValue(loadTask);
            }
            // The load effect is keyed on accountId and the counter value, so a different counter
            // value restarts it.
            Effects.launchedEffect(accountKey, refreshKey, (Function2) loadTask, composer);
            boolean ruleKeysChanged = composer.changedInstance(rule) | accountBits == 256;
            Object ruleTask = composer.rememberedValue();
            if (ruleKeysChanged || ruleTask == empty) {
                // The rule task receives the rule, onRuleHandled and the editing cell, and it is
                // launched with the rule as its key.
                RuleEffectTask task = new RuleEffectTask((byte) 1, accountId, null, rule, onRuleHandled, editingState);
                composer.updateRememberedValue(task);
                ruleTask = task;
            }
            Effects.launchedEffect((Function2) ruleTask, composer, rule);
            Filter editing = (Filter) editingState.getValue();
            // The editor branch replaces the whole list screen. It sits in its own replace group,
            // separate from the list branch's group.
            if (editing != null) {
                composer.startReplaceGroup(1467024793);
                boolean saveKeysChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(engine);
                int viewModelBits = dirty & 0x70;
                // viewModelBits == 32 means the viewModel group is flagged "changed"; otherwise
                // changedInstance is asked directly.
                boolean saveChanged = saveKeysChanged | (viewModelBits == 32 || composer.changedInstance(viewModel));
                Object onSave = composer.rememberedValue();
                if (saveChanged || onSave == empty) {
                    // The save callback is built from the coroutine scope, engine, view model,
                    // editing cell, refresh counter and error cell.
                    EditorLambda save = new EditorLambda(coroutineScope, engine, viewModel, editingState, refreshCounter, errorState);
                    composer.updateRememberedValue(save);
                    onSave = save;
                }
                Function2 saveCallback = (Function2) onSave;
                boolean deleteKeysChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(editing)
                        | composer.changedInstance(engine);
                Object onDelete = composer.rememberedValue();
                if (deleteKeysChanged || onDelete == empty) {
                    // The delete callback also captures the edited filter instance, so it is
                    // rebuilt whenever a different filter is being edited.
                    onDelete = new DeleteFilterCallback(coroutineScope, editing, engine, editingState, refreshCounter, errorState, (byte) 1);
                    composer.updateRememberedValue(onDelete);
                }
                Function0<Object> deleteCallback = (Function0<Object>) onDelete;
                Object onEditorBack = composer.rememberedValue();
                if (onEditorBack == empty) {
                    // Backing out of the editor goes through a callback on the editing cell,
                    // remembered without keys.
                    onEditorBack = new StateCallback(editingState, (byte) 17);
                    composer.updateRememberedValue(onEditorBack);
                }
                // dirty & 0xe forwards the engine group and viewModelBits forwards the viewModel
                // group. The constant 0x30040 supplies the remaining flags.
                FilterEditor(engine, viewModel, editing, saveCallback, deleteCallback, (Function0<Object>) onEditorBack, composer,
                        dirty & 0xe | 0x30040 | viewModelBits);
                composer.end(false);
                // The early return still ends the restart group and installs the restart block,
                // keeping the group structure balanced.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new SettingsRestart(engine, viewModel, accountId, rule, onRuleHandled, onBack, changed, (byte) 0);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            // The list branch emits an empty replace group with a key different from the editor
            // branch's group.
            composer.startReplaceGroup(1467024792);
            composer.end(false);
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            // The list column fills the screen, with bar insets and padding applied.
            UiModifier listModifier = Layouts.withInsets(composer, Layouts.withBarInsets(fillMaxSize, composer, 6, 1));
            ColumnMeasurePolicy policy = Columns.columnMeasurePolicy(Arrangements.top, NodeConstants.start, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = Widgets.materializeModifier(composer, listModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeConstants.setMeasurePolicy, composer, policy);
            Updaters.set(NodeConstants.setLocalMap, composer, localMap);
            // The key hash is boxed and set directly, then applied through the apply-key-hash
            // updater.
            Integer hashKey = hash;
            Updaters.set(NodeConstants.setKeyHash, composer, hashKey);
            Updaters.update(composer, NodeConstants.applyKeyHash);
            Updaters.set(NodeConstants.setModifier, composer, materialized);
            // This replace group is closed in both branches of the filters null check below.
            composer.startReplaceGroup(794204198);
            // dirty >> 12 & 0x70 moves onBack's group from bits 0x70000 down to 0x70. For example,
            // 131072 ("changed") becomes 32; 0x180 is added as a constant.
            Widgets.topBar(UiResources.stringResource(R.string.settings_filters, composer), onBack,
                    Lambdas.composableLambda(-1412746182, new AddFilterContent(accountId, editingState), composer), composer,
                    dirty >> 12 & 0x70 | 0x180, 0);
            // A non-null error is shown under the top bar in the theme's error color, and null
            // shows nothing.
            String error = (String) errorState.getValue();
            if (error == null) {
                composer.startReplaceGroup(794519528);
                composer.end(false);
            } else {
                composer.startReplaceGroup(794519529);
                Widgets.errorText(error, false, ((ColorPalette) composer.consume(ThemeLocals.colors)).error, composer, 48, 0);
                composer.end(false);
            }
            List filters = (List) filtersState.getValue();
            // A null list shows only the top bar and any error. An empty, non-null list still
            // builds the lazy column.
            if (filters == null) {
                composer.end(false);
            } else {
                PaddingSpec listPadding = Layouts.navigationBarPadding(composer);
                boolean filtersChanged = composer.changedInstance(filters);
                Object listContent = composer.rememberedValue();
                if (filtersChanged || listContent == empty) {
                    // The list content is rebuilt when a different list instance arrives. It also
                    // receives the editing cell.
                    listContent = new FilterListContent(filters, editingState, (byte) 19);
                    composer.updateRememberedValue(listContent);
                }
                // The lazy column fills the screen and is padded for the navigation bar.
                UiResources.lazyColumn(fillMaxSize, null, listPadding, null, null, null, false, null, (Function1) listContent,
                        composer, 6, 506);
                composer.end(false);
            }
            // Closes the list column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Installs a restart block that re-runs FilterSettings with the original arguments and
        // `changed` flags.
        restart = new SettingsRestart(engine, viewModel, accountId, rule, onRuleHandled, onBack, changed, (byte) 1);
        scope.updateBlock = restart;
    }

    /**
     * The filters screen as the main screen's pane switch calls it: FilterSettings with its callbacks
     * as the function types FilterSettings takes.
     */
    public static final void filterSettingsPane(MailEngine engine, MailViewModel viewModel, long accountId, FilterRule rule,
            Function0<Object> onRuleHandled, Function0<Object> onBack, Composer composer, int changed) {
        // The wrapper array is rebuilt when either callback differs from the last composition, or
        // when the slot holds anything other than a Function0 array, as on first composition.
        boolean keysChanged = composer.changed(onRuleHandled) | composer.changed(onBack);
        Object slot = composer.rememberedValue();
        if (keysChanged || !(slot instanceof Function0[])) {
            slot = new Function0[]{onRuleHandled::invoke, onBack::invoke};
            composer.updateRememberedValue(slot);
        }
        Function0[] callbacks = (Function0[]) slot;
        // The wrapped callbacks are passed on, and the `changed` flags are forwarded as received.
        FilterSettings(engine, viewModel, accountId, rule, callbacks[0], callbacks[1], composer, changed);
    }
}
