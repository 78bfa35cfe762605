package uniffi.mail_ffi;

import unnamed.lv;

/**
 * Every operation takes a trailing lv argument and returns Object. The signatures fix no result
 * type, so each caller has to cast to what it expects.
 */
public interface MailEngineInterface {
    /**
     * Always refers to the one Companion instance, created eagerly.
     */
    Companion companion = Companion.$$INSTANCE;

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    Object accountSettings(long accountId, lv continuation);

    Object accounts(lv continuation);

    Object act(long messageId, MessageAction action, lv continuation);

    Object addAccount(String email, String password, ServerSettings settings, lv continuation);

    Object addAttachment(long draftId, String filename, String contentType, byte[] data, lv continuation);

    Object aliases(long accountId, lv continuation);

    Object answerInvite(long messageId, InviteAnswer answer, lv continuation);

    Object applyFilter_xfHcF5w(long accountId, lv continuation);

    Object attachment_OsBMiQA(long messageId, int index, lv continuation);

    Object conversation(long threadKey, lv continuation);

    Object conversationIn(long messageId, String folder, lv continuation);

    Object createFolder(long accountId, String name, String parent, lv continuation);

    Object deleteFilter(long filterId, lv continuation);

    Object deleteFolder(long accountId, String path, lv continuation);

    Object deleteSignature(long signatureId, lv continuation);

    Object digestInfo(long accountId, lv continuation);

    Object discardDraft(long draftId, lv continuation);

    Object discover(String email, lv continuation);

    Object downloadMessage(long messageId, lv continuation);

    Object draft(long draftId, lv continuation);

    Object drafts(long accountId, lv continuation);

    Object filterMatches__W1zjd8(long filterId, FilterRule filterRule, lv continuation);

    Object filters(long accountId, lv continuation);

    Object folders(long accountId, lv continuation);

    Object hold(long messageId, long timestamp, lv continuation);

    Object importDraft(long messageId, lv continuation);

    /**
     * category is a MailCategory reference here, unlike search_BzPDsQc, which takes an int.
     */
    Object list_7J1iaxU(long accountId, String folder, MailCategory category, int limit, PageCursor pageCursor, boolean updatesOnly, lv continuation);

    Object makeDigest(long timestamp, boolean force, lv continuation);

    Object markSpam(long messageId, boolean spam, lv continuation);

    Object messageSource(long messageId, lv continuation);

    Object nextDue(long now, lv continuation);

    Object nextWake(long now, lv continuation);

    Object openMessage(long messageId, boolean includeQuote, boolean refetch, lv continuation);

    Object removeAccount(long accountId, lv continuation);

    Object removeAttachment_OsBMiQA(long draftId, int partIndex, lv continuation);

    Object renameFolder(long accountId, String path, String newName, lv continuation);

    Object saveDraft(DraftText draftText, lv continuation);

    Object saveFilter(Filter filterDefinition, lv continuation);

    Object saveSignature(Signature signature, lv continuation);

    /**
     * category is a plain int here, not MailCategory as in list_7J1iaxU and setCategory.
     */
    Object search_BzPDsQc(long accountId, String query, int category, lv continuation);

    Object send(long draftId, lv continuation);

    Object sendAt(long draftId, long timestamp, lv continuation);

    Object sendHeld(long now, lv continuation);

    Object sendReceipt(long messageId, boolean everyone, lv continuation);

    Object serverDrafts(long accountId, lv continuation);

    /**
     * Aliases arrive as one JSON string; nothing in this interface parses or validates it.
     */
    Object setAliases(long accountId, String json, lv continuation);

    Object setCategory(long messageId, MailCategory category, boolean override, lv continuation);

    /**
     * id is a boxed Long, so null can be passed, unlike every primitive long parameter elsewhere.
     */
    Object setDefaultSignature(long accountId, Long id, lv continuation);

    Object signatures(long accountId, lv continuation);

    Object startReply(long messageId, ReplyMode mode, lv continuation);

    Object suggestAddresses_BzPDsQc(long accountId, String prefix, int limit, lv continuation);

    /**
     * deadlineMs and timeoutMs are named in milliseconds. timestamp and now carry no unit in these
     * signatures.
     */
    Object sync(long deadlineMs, lv continuation);

    Object trustImages(long messageId, boolean allFromSender, lv continuation);

    Object trustedSenders(long accountId, lv continuation);

    Object unhold(long messageId, lv continuation);

    Object unreadCounts(long accountId, String folder, lv continuation);

    Object unsubscribe(long messageId, lv continuation);

    Object untrustImages(long accountId, String sender, lv continuation);

    Object updateAccount(long accountId, ServerSettings settings, lv continuation);

    Object uploadDraft(long draftId, lv continuation);

    Object verify(String email, ServerSettings settings, lv continuation);

    /**
     * maxChanges is an int beside a long timeout, so its range is capped at Integer.MAX_VALUE.
     */
    Object waitForMail_OsBMiQA(long timeoutMs, int maxChanges, lv continuation);
}
