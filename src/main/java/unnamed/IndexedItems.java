/*
 * Collects IndexedEntry records for one owner, each built from the owner's scope and registry as
 * they are at the moment of adding.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexedItems {
   public final ItemOwner owner;
   public final int index;
   public final ArrayList<IndexedEntry> items = new ArrayList();

   public IndexedItems(ItemOwner owner, int index) {
      this.owner = owner;
      this.index = index;
   }

   public final void addItem(int position) {
      ItemScope scope = this.owner.scope;
      // Without a scope the position is dropped and nothing is recorded.
      if (scope == null) {
         return;
      }
      IdRegistry registry = this.owner.registry;
      this.items.add(new IndexedEntry(scope, position, registry, null));
   }
}
