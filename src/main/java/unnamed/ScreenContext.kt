package unnamed

import dev.me0w.mailer.PushService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uniffi.mail_ffi.AccountInfo
import uniffi.mail_ffi.DigestInfo
import uniffi.mail_ffi.FolderInfo
import uniffi.mail_ffi.MailCategory
import uniffi.mail_ffi.MailEngine
import uniffi.mail_ffi.MessageAction
import uniffi.mail_ffi.MessageRow
import uniffi.mail_ffi.PageCursor

/** Owns the mail screen's state and side effects. */
open class ScreenContext(
  val engine: MailEngine,
  private val settings: AppPreferences,
  val session: SessionStore,
) {
  /** Owns every coroutine launched by this context. */
  val scope = MainScope()
  val accounts = MutableStateFlow<List<AccountInfo>?>(null)
  val selectedAccount = MutableStateFlow<AccountInfo?>(null)
  @JvmField val folder = MutableStateFlow("INBOX")
  @JvmField val folders = MutableStateFlow<List<FolderInfo>?>(null)
  @JvmField val category = MutableStateFlow<MailCategory?>(MailCategory.NORMAL)
  @JvmField val messages = MutableStateFlow<List<MessageRow>?>(null)
  /** Unread counts keyed by category. */
  val unreadCounts = MutableStateFlow<Map<MailCategory, Int>>(emptyMap())
  /** Daily Digest summary for the open account; null = no/disabled digest. */
  @JvmField val digest = MutableStateFlow<DigestInfo?>(null)
  /** True while the app is backgrounded. */
  val paused = MutableStateFlow(false)
  /** Bumped on every list reset so a late response never appends to a new list. */
  private var generation = 0
  /** Set when a resume refresh was skipped because paused; replayed on unpause. */
  var pendingAccountRefresh = false
  var lastActionAt = 0L
  @JvmField var refreshJob: Job? = null
  val connected = MutableStateFlow(false)
  /** True while [startPushSync] owns the push loop. */
  @JvmField var listening = false
  @JvmField val error = MutableStateFlow<String?>(null)
  var endReached = false
  var loadingMore = false
  @JvmField val searchQuery = MutableStateFlow<String?>(null)
  /** Invoked after the account list reloads; no-op by default. */
  @JvmField var actionCallback: () -> Unit = {}
  /** Single in-flight action server commit. */
  private var actionJob: Job? = null
  /** The move awaiting its delayed server commit. */
  @JvmField val pendingAction = MutableStateFlow<PendingMove?>(null)
  /** IDs optimistically removed from the list but not yet confirmed server-side;
   *  loadMessages excludes these from the next page so they don't reappear. */
  val hiddenIds = HashSet<Long>()
  /** Timer job of the current undo window. */
  private var undoJob: Job? = null
  /** Pending send undo; null when none. */
  val undo = MutableStateFlow<UndoState?>(null)
  val conversationList = MutableStateFlow<List<MessageRow>>(emptyList())
  /** Receives the open account and the IDs of messages that were handled. */
  @JvmField var notifier: (Long, String, List<Long>) -> Unit = { _, _, _ -> }
  @JvmField var launchTask: MailerLaunchTask? = null

  init {
    scope.launch(block = SyncCoroutine(this, null, 0))
    scope.launch(block = SyncCoroutine(this, null, 1))
    scope.launch(block = SyncCoroutine(this, null, 2))
  }

  private fun reload() {
    scope.launch(block = SyncCoroutine(this, null, 7))
    scope.launch(block = SyncCoroutine(this, null, 8))
    scope.launch(block = SyncCoroutine(this, null, 9))
    refreshCounts()
  }

  /** Pull-to-refresh: reloads the first page and unread counts. */
  fun refreshMessages() {
    // Only refresh an already-loaded list — never blank a list that is still loading.
    val snapshot = messages.value
    // A null list means the first load hasn't finished, so a full reset replaces the in-place
    // refresh.
    if (snapshot == null) {
      resetAndReload()
      return
    }
    // Bumping the generation discards any page still in flight, and the current rows stay visible
    // until the refresh replaces them.
    generation++
    endReached = false
    loadingMore = false
    scope.launch(block = MessagesCoroutine(this, snapshot, null, 25))
    reload()
  }

  /** Full reset: clear and reload the message list from scratch. */
  fun resetAndReload() {
    generation++
    endReached = false
    loadingMore = false
    messages.value = null
    scope.launch(block = SyncCoroutine(this, null, 4))
    reload()
  }

  fun refreshCounts() {
    val acc = selectedAccount.value ?: return
    scope.launch(block = TaskCoroutine(this, acc, null, 11))
  }

  private fun canPaginate(): Boolean =
    session.settings.value.threading &&
      searchQuery.value == null && folder.value != "*starred" && folder.value != "*digest"

  /** Runs the coroutine that handles [eventType] for [id]. */
  fun runEventCoroutine(id: Long, eventType: EventType, callback: (Boolean) -> Unit) {
    when (eventType.ordinal) {
      0 -> scope.launch(block = LoadOnEventCoroutine(this, id, null))
      1 -> scope.launch(block = ReloadOnEventCoroutine(this, id, null))
      2 -> scope.launch(block = MediumEventCoroutine(this, id, null))
      // Event types 3 and 4 share one coroutine, which reports through callback.
      3, 4 -> scope.launch(block = CallbackEventCoroutine(1, id, null, eventType, callback, this))
      else -> throw NoWhenBranchMatchedException()
    }
  }

  /** Starts the long-lived push loop unless one is already running. */
  fun startPushSync() {
    listening = true
    // listening was set before this check, so a later account switch still restarts the loop.
    if (PushService.syncState.value != null) return // Standby – manual sync owns the connection, don't compete.
    if (refreshJob?.isActive == true) return // A push loop is already running; never stack a second one.
    refreshJob =
      scope.launch(
        block = PushSyncCoroutine(this, null)
      )
  }


  /** Applies a new message-move action, updating state and syncing to the server. */
  fun moveMessages(
    ids: List<Long>,
    action: MessageAction,
    label: Int,
  ) {
    if (ids.isEmpty()) return
    // Only one move can wait for its delayed commit, so an earlier one is committed now instead of
    // being replaced and lost.
    flushPendingMove()
    // Record as hidden so loadMessages won't re-add them from a stale page
    hiddenIds.addAll(ids)
    notifyMessages(ids)
    val idSet = ids.toHashSet()
    messages.value = messages.value?.filter { it.id !in idSet }
    pendingAction.value = PendingMove(ids, action, label)
    actionJob = scope.launch(block = SyncCoroutine(this, null, 10))
  }

  /** Shows the committed [undoState] and keeps it up for 4 seconds. */
  internal suspend fun scheduleUndo(
    undoState: UndoState,
  ) {
    undo.value = undoState.copy(committing = true, sent = true)
    delay(4000L)
  }

  fun flushPendingMove() {
    val job = pendingAction.value ?: return
    // The delayed commit is cancelled and the captured move is committed at once, so it runs
    // exactly once.
    actionJob?.cancel()
    pendingAction.value = null
    scope.launch(block = TaskCoroutine(job, this, null, 10))
  }

  private fun removeMessage(id: Long) {
    messages.value = messages.value?.filter { it.id != id }
  }

  fun setFolder(key: String) {
    searchQuery.value = null
    folder.value = key
    resetAndReload()
  }

  /** Sets (or clears, on blank input) the global search query and reloads. */
  fun setSearchQuery(query: String) {
    val q: String? = query.trim().takeIf { it.isNotEmpty() }
    // An unchanged query is a no-op and doesn't trigger a reload. Blank input maps to null, which
    // clears the search.
    if (q == searchQuery.value) return
    searchQuery.value = q
    resetAndReload()
  }

  fun performAction(
    id: Long,
    action: MessageAction,
    callback: () -> Any?,
  ) {
    val isMove =
      action is MessageAction.Move ||
        action is MessageAction.Archive ||
        action is MessageAction.Delete ||
        action is MessageAction.DeleteForever
    if (isMove) removeMessage(id)
    // Observers are notified only for moves and mark-as-read.
    if (isMove || action == MessageAction.Seen(true)) notifyMessages(listOf(id))
    scope.launch(block = ActionCoroutine(this, id, action, callback, isMove, null))
  }

  /** Clears the pending undo state if it belongs to [id]. */
  fun clearUndo(id: Long) {
    if (undo.value?.messageId == id) undo.value = null
  }

  /** Commits any pending undo (cancel timer + send). Safe to call when none is active. */
  fun commitPendingUndo() {
    // An undo that is already committing is never sent a second time.
    val pending = undo.value?.takeIf { !it.committing } ?: return
    if (pending.sendAt != null) {
      // Scheduled sends are already queued server-side; just drop the undo.
      undoJob?.cancel()
      clearUndo(pending.messageId)
      return
    }
    undoJob?.cancel()
    undo.value = pending.copy(committing = true)
    CoroutineLauncher.launch(scope, null, null, SendHeldRetryCoroutine(this as MailViewModel, pending, null), 3) // flush held send (off undoJob so its cancel can't self-cancel it)
  }

  /** Applies the read/flag state change for [ids] locally, then on the server. */
  fun updateMessages(
    ids: List<Long>,
    action: MessageAction,
  ) {
    if (action == MessageAction.Seen(true)) notifyMessages(ids)
    // Optimistically update the flags in the local list
    val idSet = ids.toHashSet()
    messages.value =
      messages.value?.map { row ->
        if (row.id !in idSet) {
          row
        } else {
          // Only Seen and Flagged change a row locally, and other actions leave it as it is.
          when (action) {
            is MessageAction.Seen -> row.copy(seen = action.on)
            is MessageAction.Flagged -> row.copy(flagged = action.on)
            else -> row
          }
        }
      }
    // One round-trip for the whole set
    scope.launch(block = UpdateRowsCoroutine(null, this, ids, action))
  }

  /** Reports the handled message [ids] of the open account to [notifier]. */
  fun notifyMessages(ids: List<Long>) {
    val acc = selectedAccount.value ?: return
    notifier(acc.id, acc.email, ids)
  }

  /** True when the feed shows the local INBOX unfiltered (category tabs apply here). */
  fun isInboxUnfiltered(): Boolean =
    folder.value == "INBOX" && searchQuery.value == null

  /**
   * Loads the Daily Digest for the open account; null when there's no/disabled
   * digest, the inbox isn't unfiltered (the header only shows there) or loading fails.
   */
  internal suspend fun loadDigest() {
    val acc = selectedAccount.value
    // The digest header shows only for the unfiltered INBOX and only while the digest setting is
    // on.
    if (acc == null || !isInboxUnfiltered() || !session.settings.value.digestEnabled) {
      digest.value = null
      return
    }
    digest.value =
      try {
        engine.digestInfo(acc.id)
      } catch (e: Exception) {
        null
      }
  }

  /** Reloads the folder list of the open account. */
  internal suspend fun loadFolders() {
    val acc = selectedAccount.value ?: return
    folders.value =
      try {
        engine.folders(acc.id)
      } catch (e: Exception) {
        error.value = errorMessage(e)
        // On failure the list becomes empty rather than null, which marks loading as finished, and
        // the error is shown.
        emptyList()
      }
  }

  internal suspend fun loadMessages(
    append: Boolean,
    pageSize: Int,
  ) {
    val gen = generation
    // With no account the list becomes empty rather than null, so it leaves the loading state.
    val acc = selectedAccount.value ?: run { messages.value = emptyList(); return }
    val existing = if (append) messages.value ?: emptyList() else emptyList()
    val last = existing.lastOrNull()
    val query = searchQuery.value
    val page =
      if (query != null) {
        try { engine.search(acc.id, query, 100u) } catch (e: Exception) { error.value = errorMessage(e); emptyList() }
      } else {
        try {
          // Categories only apply to the unfiltered INBOX.
          val cat = if (isInboxUnfiltered()) category.value else null
          // The next page continues after the last shown row's date and id. On the first page or
          // an empty list the cursor is null.
          val cursor = last?.let { PageCursor(it.date, it.id) }
          engine.list(acc.id, folder.value, cat, pageSize.toUInt(), cursor, canPaginate())
        } catch (e: Exception) { error.value = errorMessage(e); emptyList() }
      }
    if (append) loadingMore = false
    // A reset bumps generation while this request is in flight, so a page fetched for the old
    // folder, query or account is dropped here. loadingMore is still cleared first, so an append
    // that loses the race doesn't leave pagination stuck.
    if (gen != generation) return // a reset happened mid-flight; discard stale page
    // Search is a single request capped at 100 results and takes no cursor, so it always ends
    // paging. A listing page shorter than pageSize also means there is nothing further.
    if (query != null || page.size < pageSize) endReached = true
    val existingIds = existing.mapTo(HashSet()) { it.id }
    // Rows already shown or optimistically moved away are skipped. For example, if existing holds
    // ids 1 to 3, the page returns 3 to 5 and 4 is hidden, only 5 is appended.
    messages.value = existing + page.filter { it.id !in existingIds && it.id !in hiddenIds }
  }

  /** Per-category unread counts of the current folder for the category tabs. */
  internal suspend fun loadUnreadCounts() {
    val acc = selectedAccount.value ?: return
    unreadCounts.value = try {
      // A failure yields no counts and sets no error.
      engine.unreadCounts(acc.id, folder.value).associate { it.category to it.unread.toInt() }
    } catch (e: Exception) { emptyMap<MailCategory, Int>() }
  }

  /** Runs the account action for [id] and reports back through [callback]. */
  fun scheduleAccountAction(
    id: Long, callback: () -> Any?, needsSync: Boolean
  ) {
    scope.launch(block = AccountActionRunner(this, id, needsSync, callback, null))
  }

  /** Runs a one-shot [block] on the selected account. */
  fun performAccountAction(block: suspend (AccountInfo) -> Unit) {
    val acc = selectedAccount.value ?: return
    scope.launch(block = ActionCoroutine2(block, acc, this, null, 1))
  }

  internal suspend fun loadAccounts(selectId: Long?) {
    // When the fetch fails, the previous list is kept rather than wiping the account rows.
    val loaded = try { engine.accounts() } catch (e: Exception) { error.value = errorMessage(e); accounts.value ?: emptyList() }
    accounts.value = loaded
    actionCallback()
    val preferred = loaded.find { it.id == selectId }
    // Without a requested account, keep the current one while it still exists.
    val current = selectedAccount.value
    val keepCurrent = preferred == null && current != null && loaded.any { it.id == current.id }
    // If selectId matches, that account wins. If the current account still exists, selected is
    // null and the check below leaves it unchanged. Otherwise the first loaded account is picked.
    val selected = preferred ?: if (keepCurrent) null else loaded.firstOrNull()
    // Reselecting happens only when there is a new pick or nothing is selected yet. With an empty
    // list and no selection, selectAccount(null) still resets the feed to an empty list.
    if (selected != null || selectedAccount.value == null) {
      selectAccount(selected ?: loaded.firstOrNull())
    }
  }

  suspend fun removeAccount(account: AccountInfo) {
    engine.removeAccount(account.id)
    // The preference key is the account email, trimmed and lowercased.
    settings.prefs.edit()
      .remove(
        account.email
          .trim()
          .lowercase()
      )
      .apply()
    // Clearing the selection first makes loadAccounts pick the first remaining account.
    if (selectedAccount.value?.id == account.id) {
      selectedAccount.value = null
    }
    loadAccounts(null)
  }

  /** Selects the account with [accountId] (an account-avatar row's tap target). */
  fun selectAccountById(accountId: Long) {
    val match = accounts.value?.find { it.id == accountId } ?: return
    val cur = selectedAccount.value
    // Tapping the open account or an unknown id does nothing, which avoids a needless feed reset.
    if (cur != null && match.id == cur.id) return
    selectAccount(match)
  }

  /** Switches to [acc] and resets the feed; restarts the push loop if it was running. */
  private fun selectAccount(acc: AccountInfo?) {
    selectedAccount.value = acc
    searchQuery.value = null
    folder.value = "INBOX"
    category.value = MailCategory.NORMAL
    folders.value = null
    digest.value = null
    resetAndReload()
    if (listening) {
      // Clearing listening lets startPushSync restart the loop, and startPushSync sets it back to
      // true even when it returns early.
      listening = false
      // The held move and any pending undo are committed before the loop is replaced, so neither
      // is left waiting on the old account's loop.
      flushPendingMove()
      commitPendingUndo()
      refreshJob?.cancel() // Replace the current sync loop.
      refreshJob =
        null
      startPushSync()
    }
    // Sync the new foreground account now, not after the next server push.
    if (acc != null && listening) syncAccount()
  }

  /** Foreground catch-up for the open account. While [paused], the sync is
   *  skipped and a resume-replay flag is set instead. */
  fun syncAccount() {
    val acc = selectedAccount.value ?: return
    if (paused.value) {
      pendingAccountRefresh = true
      return
    }
    scope.launch(block = SyncAccountCoroutine(this, acc, null, 2))
  }

  suspend fun loadConversation(messageId: Long): List<Long> =
    if (!canPaginate()) {
      listOf(messageId)
    } else {
      try {
        engine.conversationIn(messageId, folder.value)
      } catch (e: Exception) {
        listOf(messageId)
      }
    }

  /** Holds the outgoing message on the server and opens the undo window. */
  suspend fun startUndoWindow(messageId: Long) {
    engine.hold(messageId, 5L)
    // The new message is held first, then any earlier undo is committed, so at most one undo
    // window is open.
    commitPendingUndo()
    val s = UndoState(messageId = messageId)
    undo.value = s
    undoJob = scope.launch(block = SyncCoroutine(this, null, 5))
  }

  /** Scheduled send: hands the message to the server to deliver at [sendAtS]. */
  suspend fun scheduleSend(messageId: Long, sendAtS: Long) {
    engine.sendAt(messageId, sendAtS)
    commitPendingUndo()
    val s = UndoState(messageId = messageId, sendAt = sendAtS)
    undo.value = s
    undoJob = scope.launch(block = SendAtCoroutine(this, messageId, null, 1))
    scope.launch(block = SyncCoroutine(this, null, 6))
    refreshCounts()
  }

  // The names the entry points and the screens reach this state under.
  @JvmField val account = selectedAccount
  @JvmField val selectedAccountState = selectedAccount
  @JvmField val accountsState = accounts
  @JvmField val labels = folders
  @JvmField val foldersState = folders
  @JvmField val categoryCounts = unreadCounts
  @JvmField val errorState = undo
  @JvmField val sendStatus = undo
  @JvmField val listExtras = conversationList
  /** True while a pull-to-refresh or a foreground sync of the open account runs. */
  @JvmField val refreshing = MutableStateFlow(false)

  /** Category tabs apply to the unfiltered INBOX only. */
  fun categoriesEnabled(): Boolean = isInboxUnfiltered()

  fun openFolder(key: String) = setFolder(key)

  /** Reloads the account list and selects [selectId] when it is given. */
  suspend fun refresh(selectId: Long?) = loadAccounts(selectId)

  /** The messages of the thread [id] belongs to (the message itself outside conversations). */
  suspend fun resolveMessages(id: Long): List<Long> = loadConversation(id)

  /** Runs [block] in this state's scope. */
  fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

  /** A saved draft changes the drafts list and its counts. */
  suspend fun onDraftSaved(id: Long) {
    loadUnreadCounts()
    if (folder.value.contains("draft", ignoreCase = true)) refreshMessages()
  }

  /** Marks [ids] seen in the shown list and drops their notifications; the server is told elsewhere. */
  fun markSeenLocally(ids: Collection<Long>) {
    if (ids.isEmpty()) return
    notifyMessages(ids.toList())
    messages.value = messages.value?.map { if (it.id in ids && !it.seen) it.copy(seen = true) else it }
  }

  /** True when new mail of [accountId] is shown on the open screen, so it needs no notification. */
  fun isChatMuted(accountId: Long): Boolean = listening && !paused.value && selectedAccount.value?.id == accountId
}
