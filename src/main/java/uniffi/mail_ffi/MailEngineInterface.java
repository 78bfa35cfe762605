/*
 * Declares the mail engine's operations over accounts, folders, messages, conversations, drafts,
 * attachments, signatures, filters, digests and scheduled sending, most of them addressed by long
 * ids such as accountId, messageId or draftId. Each method name has a snake_case checksum in
 * IntegrityCheckingUniffiLib, so the two lists line up name for name. Primitive parameters can
 * never be null, while object and String parameters can.
 */
package uniffi.mail_ffi;

import unnamed.Continuation;

/**
 * Every operation takes a trailing Continuation argument and returns Object. The signatures fix no result
 * type, so each caller has to cast to what it expects.
 */
public interface MailEngineInterface {
    /**
     * Interface fields are implicitly public static final, so companion is fixed to the single
     * Companion held in $$INSTANCE.
     */
    Companion companion = Companion.$$INSTANCE;

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    Object accountSettings(long accountId, Continuation continuation);

    Object accounts(Continuation continuation);

    Object act(long messageId, MessageAction action, Continuation continuation);

    /**
     * addAccount, updateAccount and verify all take a ServerSettings; only addAccount also takes a
     * password.
     */
    Object addAccount(String email, String password, ServerSettings settings, Continuation continuation);

    Object addAttachment(long draftId, String filename, String contentType, byte[] data, Continuation continuation);

    Object aliases(long accountId, Continuation continuation);

    Object answerInvite(long messageId, InviteAnswer answer, Continuation continuation);

    Object applyFilter_xfHcF5w(long accountId, Continuation continuation);

    /**
     * attachment_OsBMiQA selects an attachment by an int index, while removeAttachment_OsBMiQA
     * uses an int partIndex within a draft.
     */
    Object attachment_OsBMiQA(long messageId, int index, Continuation continuation);

    /**
     * conversation is keyed by a threadKey, whereas conversationIn starts from a messageId and
     * narrows the result by folder.
     */
    Object conversation(long threadKey, Continuation continuation);

    Object conversationIn(long messageId, String folder, Continuation continuation);

    Object createFolder(long accountId, String name, String parent, Continuation continuation);

    Object deleteFilter(long filterId, Continuation continuation);

    Object deleteFolder(long accountId, String path, Continuation continuation);

    Object deleteSignature(long signatureId, Continuation continuation);

    Object digestInfo(long accountId, Continuation continuation);

    Object discardDraft(long draftId, Continuation continuation);

    Object discover(String email, Continuation continuation);

    Object downloadMessage(long messageId, Continuation continuation);

    Object draft(long draftId, Continuation continuation);

    Object drafts(long accountId, Continuation continuation);

    Object filterMatches__W1zjd8(long filterId, FilterRule filterRule, Continuation continuation);

    Object filters(long accountId, Continuation continuation);

    Object folders(long accountId, Continuation continuation);

    /**
     * hold and sendAt take a target timestamp, while nextDue, nextWake and sendHeld take the
     * caller's current time as now.
     */
    Object hold(long messageId, long timestamp, Continuation continuation);

    Object importDraft(long messageId, Continuation continuation);

    /**
     * This is the widest query: category and pageCursor are objects and so may be passed as null,
     * while limit and updatesOnly are primitives that always carry a value.
     */
    Object list_7J1iaxU(long accountId, String folder, MailCategory category, int limit, PageCursor pageCursor, boolean updatesOnly, Continuation continuation);

    Object makeDigest(long timestamp, boolean force, Continuation continuation);

    Object markSpam(long messageId, boolean spam, Continuation continuation);

    Object messageSource(long messageId, Continuation continuation);

    Object nextDue(long now, Continuation continuation);

    Object nextWake(long now, Continuation continuation);

    Object openMessage(long messageId, boolean includeQuote, boolean refetch, Continuation continuation);

    Object removeAccount(long accountId, Continuation continuation);

    Object removeAttachment_OsBMiQA(long draftId, int partIndex, Continuation continuation);

    Object renameFolder(long accountId, String path, String newName, Continuation continuation);

    Object saveDraft(DraftText draftText, Continuation continuation);

    Object saveFilter(Filter filterDefinition, Continuation continuation);

    Object saveSignature(Signature signature, Continuation continuation);

    /**
     * search takes category as an int, unlike list and setCategory, which take a MailCategory.
     */
    Object search_BzPDsQc(long accountId, String query, int category, Continuation continuation);

    Object send(long draftId, Continuation continuation);

    Object sendAt(long draftId, long timestamp, Continuation continuation);

    Object sendHeld(long now, Continuation continuation);

    Object sendReceipt(long messageId, boolean everyone, Continuation continuation);

    Object serverDrafts(long accountId, Continuation continuation);

    /**
     * setAliases receives its aliases as a single String named json rather than as a typed list.
     */
    Object setAliases(long accountId, String json, Continuation continuation);

    Object setCategory(long messageId, MailCategory category, boolean override, Continuation continuation);

    /**
     * id is a boxed Long, so unlike the primitive ids elsewhere it can be null.
     */
    Object setDefaultSignature(long accountId, Long id, Continuation continuation);

    Object signatures(long accountId, Continuation continuation);

    Object startReply(long messageId, ReplyMode mode, Continuation continuation);

    Object suggestAddresses_BzPDsQc(long accountId, String prefix, int limit, Continuation continuation);

    /**
     * sync limits its work by deadlineMs, while waitForMail_OsBMiQA takes a timeoutMs together
     * with a maxChanges cap.
     */
    Object sync(long deadlineMs, Continuation continuation);

    Object trustImages(long messageId, boolean allFromSender, Continuation continuation);

    Object trustedSenders(long accountId, Continuation continuation);

    Object unhold(long messageId, Continuation continuation);

    Object unreadCounts(long accountId, String folder, Continuation continuation);

    Object unsubscribe(long messageId, Continuation continuation);

    Object untrustImages(long accountId, String sender, Continuation continuation);

    Object updateAccount(long accountId, ServerSettings settings, Continuation continuation);

    Object uploadDraft(long draftId, Continuation continuation);

    Object verify(String email, ServerSettings settings, Continuation continuation);

    Object waitForMail_OsBMiQA(long timeoutMs, int maxChanges, Continuation continuation);
}
