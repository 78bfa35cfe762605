/*
 * Fills a lazy list scope with one mail screen's content, in a fixed order of sections. A header
 * item comes first, then one item per message from itemsState, a static item, one item per enum
 * entry, a sheet item, and one item per element of items. Each multi-item section is added with
 * its count, a key function, a type function and a content block, all built over the same list, so
 * keys, types and content agree on indices.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListContentLayout implements Function1<Object, Object> {
    public final MutableState2 drawerState;
    public final Function0<Object> topBar;
    public final StateHolder itemsState;
    public final MailViewModel navController;
    public final Function0<Object> bottomBar;
    public final ArrayList items;
    public final StateHolder selectionState;
    public final Function0<Object> fab;
    public final MutableState2 snackbarState;
    public final StateHolder searchState;
    public final Function0<Object> sheet;
    public final MutableState2 sheetState;
    public final MutableState2 scrollState;
    public final Set selectedIds;
    public final MutableState2 refreshState;

    /**
     * Every argument is stored as given; the states are read later, when invoke runs.
     */
    public ListContentLayout(ArrayList items,
                             Function0<Object> topBar,
                             MutableState2 itemsState,
                             MailViewModel navController,
                             Function0<Object> bottomBar,
                             MutableState2 drawerState,
                             MutableState2 selectionState,
                             Function0<Object> fab,
                             MutableState2 snackbarState,
                             MutableState2 searchState,
                             Function0<Object> sheet,
                             MutableState2 sheetState,
                             Set selectedIds,
                             MutableState2 scrollState,
                             MutableState2 refreshState) {
        this.items = items;
        this.topBar = topBar;
        this.itemsState = itemsState;
        this.navController = navController;
        this.bottomBar = bottomBar;
        this.drawerState = drawerState;
        this.selectionState = selectionState;
        this.fab = fab;
        this.snackbarState = snackbarState;
        this.searchState = searchState;
        this.sheet = sheet;
        this.sheetState = sheetState;
        this.selectedIds = selectedIds;
        this.scrollState = scrollState;
        this.refreshState = refreshState;
    }

    @Override
    public final Object invoke(Object o) {
        // Sections are appended in call order, which fixes their order in the list.
        ListScope scope = (ListScope) o;

        HeaderContent header =
                new HeaderContent(
                        this.topBar,
                        (byte) 3
                );

        ListScope.addItem(
                scope,
                new ComposableBlock(
                        -1996590884,
                        true,
                        header
                ),
                3
        );

        // itemsState is read once per invoke, so one pass sees a single snapshot of the messages.
        List value =
                (List) this.itemsState
                        .getValue();

        // A null items value falls back to an empty list, so the section is still added.
        List list =
                value == null ? CollectionsKt.emptyList() : value;

        ItemKeys listKeys =
                new ItemKeys((byte) 27);

        // The count passed to addItems comes from the same list the key, type and content
        // functions index into.
        int size =
                list.size();

        KeyedItems keyedList =
                new KeyedItems(
                        listKeys,
                        list,
                        (byte) 10
                );

        ListTypes listTypes =
                new ListTypes(
                        list,
                        (byte) 3
                );

        MailListItemContent itemContent =
                new MailListItemContent(
                        list,
                        this.navController,
                        this.bottomBar,
                        (MutableState) this.drawerState,
                        (FolderListState) this.selectionState
                );

        scope.addItems(
                size,
                keyedList,
                listTypes,
                new ComposableBlock(
                        802480018,
                        true,
                        itemContent
                )
        );

        // The static item sits between the message section and the enum entries.
        ListScope.addItem(
                scope,
                ComposeLambdaCache.staticItem,
                3
        );

        ItemKeys entryKeys = new ItemKeys((byte) 28);

        // One item is added per enum constant in EnumHolder.values, in declaration order.
        EnumEntries entries = EnumHolder.values;

        int entryCount = entries.size();

        KeyedItems keyedEntries = new KeyedItems(entryKeys, entries,
                (byte) 11);

        EntryTypes entryTypes = new EntryTypes(entries,
                (byte) 2);

        EntryItemContent entryContent = new EntryItemContent(
                entries,
                this.fab,
                this.navController,
                this.bottomBar,
                this.snackbarState,
                this.searchState
        );

        scope.addItems(
                entryCount,
                keyedEntries,
                entryTypes,
                new ComposableBlock(
                        802480018,
                        true,
                        entryContent
                )
        );

        // The sheet content receives both the sheet lambda and its state, and comes before the
        // final rows section.
        SheetContent sheetContent = new SheetContent(this.sheet, this.sheetState,
                (byte) 0);

        ListScope.addItem(
                scope,
                new ComposableBlock(
                        1288881172,
                        true,
                        sheetContent
                ),
                3
        );

        ItemKeys arrayKeys = new ItemKeys((byte) 29);

        // The items list is used as it stands at invoke time; its size sets how many rows are
        // added.
        ArrayList rows =
                this.items;

        int rowCount =
                rows.size();

        KeyedItems keyedRows =
                new KeyedItems(arrayKeys, rows,
                        (byte) 9);

        ArrayTypes rowTypes =
                new ArrayTypes(rows,
                        (byte) 2);

        ArrayItemContent rowContent =
                new ArrayItemContent(
                        rows,
                        this.selectedIds,
                        this.scrollState,
                        this.navController,
                        this.bottomBar,
                        this.searchState,
                        this.refreshState
                );

        scope.addItems(
                rowCount,
                keyedRows,
                rowTypes,
                new ComposableBlock(
                        802480018,
                        true,
                        rowContent
                )
        );

        return Unit.INSTANCE;
    }
}
