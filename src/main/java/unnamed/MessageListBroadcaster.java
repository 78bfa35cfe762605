/*
 * Handles the result of a load. A failure is handed to the store. A success stores the result,
 * builds a TextTrie from a set of code-point arrays, and then releases work that was queued while
 * waiting. The trie is published on the holder before the state switches, and the pending list is
 * drained under the write lock and posted to the handler after the lock is released.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class MessageListBroadcaster extends MutableStateFactory {
    public final BroadcastHolder holder;

    public MessageListBroadcaster(BroadcastHolder broadcastHolder) {
        holder = broadcastHolder;
    }

    @Override
    public final void onError(Throwable th) {
        holder.store.fail(th);
    }

    @Override
    public final void onSuccess(ValueResult valueResult) {
        Set commonEmojis;
        BroadcastHolder holder = this.holder;
        holder.result = valueResult;
        ValueResult valueResult2 = holder.result;
        BroadcastState broadcastState = holder.store;
        DueAlarmScheduler scheduler = broadcastState.scheduler;
        Options options = broadcastState.options;
        // From API level 34 the set comes from ApiSets; earlier levels use the legacy set.
        if (Build.VERSION.SDK_INT >= 34) {
            commonEmojis = ApiSets.load();
        } else {
            commonEmojis = StringResources.legacySet();
        }
        TextTrie trie = new TextTrie();
        trie.scheduler = scheduler;
        trie.result = valueResult2;
        trie.options = options;
        if (!commonEmojis.isEmpty()) {
            for (int[] arr : (Set<int[]>) commonEmojis) {
                // Each int array is a run of code points, turned into a String and added whole
                // from index 0 to its full length.
                String emojiName = new String(arr, 0, arr.length);
                trie.add(emojiName, 0, emojiName.length(), 1, true, new ManagerHandle(emojiName, (byte) 8));
            }
        }
        holder.trie = trie;
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) broadcastState.lock).writeLock().lock();
        try {
            broadcastState.state = 1;
            arrayList.addAll(broadcastState.pending);
            broadcastState.pending.clear();
        } finally {
            ((ReadWriteLock) broadcastState.lock).writeLock().unlock();
        }
        Handler handler = broadcastState.handler;
        // Posting happens outside the lock. The runnable receives the copied list and the state
        // read after the switch.
        handler.post(new BroadcastRunnable(arrayList, broadcastState.state, null));
    }
}
