/*
 * Keeps key-value entries in a doubly linked list in insertion order and lets callers remove
 * entries while iterating. Every iterator handed out is registered in a weak map. remove notifies
 * each registered iterator before unlinking the node, so an iterator whose next or end node is
 * going away can step past it. Lookups scan the list, so they cost linear time. The ascending and
 * descending iterators stop at the end node captured when they were created, while
 * IteratorWithAdditions follows links live and also visits entries appended later.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
   /**
    * Only the keys matter here; weak keys let iterators that nothing references any more drop out
    * without being unregistered.
    */
   public WeakHashMap<SafeIterableMap.SupportRemove<K, V>, Boolean> listeners;
   public SafeIterableMap.Node<K, V> mEnd;
   public SafeIterableMap.Node<K, V> mStart;
   /**
    * addLast and remove keep this in step, so size() takes constant time instead of walking the
    * list.
    */
   public int size;

   public SafeIterableMap() {
      this.listeners = new WeakHashMap<>();
      this.size = 0;
   }

   public Iterator<Map.Entry<K, V>> descendingIterator() {
      SafeIterableMap.DescendingIterator<K, V> iterator = new SafeIterableMap.DescendingIterator<>(this.mEnd, this.mStart);
      this.listeners.put(iterator, Boolean.FALSE);
      return iterator;
   }

   public Map.Entry<K, V> eldest() {
      return this.mStart;
   }

   /**
    * Returns the first node whose key equals the argument, or null. The stored keys' own equals is
    * called, so stored keys are expected to be non-null.
    */
   public SafeIterableMap.Node<K, V> findNode(K key) {
      SafeIterableMap.Node<K, V> node;
      for(node = this.mStart; node != null && !node.key.equals(key); node = node.next) {
      }

      return node;
   }

   public SafeIterableMap<K, V>.IteratorWithAdditions iteratorWithAdditions() {
      SafeIterableMap<K, V>.IteratorWithAdditions iterator = new IteratorWithAdditions();
      this.listeners.put(iterator, Boolean.FALSE);
      return iterator;
   }

   public Map.Entry<K, V> newest() {
      return this.mEnd;
   }

   /**
    * Two maps are equal when they hold equal entries in the same order. {a=1, b=2} and {b=2, a=1}
    * differ, because entries are compared pairwise as both iterators advance.
    */
   public boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else if (!(other instanceof SafeIterableMap)) {
         return false;
      } else {
         SafeIterableMap otherMap = (SafeIterableMap)other;
         // Sizes are compared first, so maps of different length return false without a walk.
         if (this.size() != otherMap.size()) {
            return false;
         } else {
            Iterator<Map.Entry<K, V>> iterator = this.iterator();
            Iterator otherIterator = otherMap.iterator();

            Map.Entry<K, V> entry;
            Object otherEntry;
            do {
               if (!iterator.hasNext() || !otherIterator.hasNext()) {
                  if (iterator.hasNext() || otherIterator.hasNext()) {
                     result = false;
                  }

                  return result;
               }

               entry = iterator.next();
               otherEntry = otherIterator.next();
               if (entry == null && otherEntry != null) {
                  return false;
               }
            } while(entry == null || entry.equals(otherEntry));

            return false;
         }
      }
   }

   /**
    * Appends without checking for an existing key; putIfAbsent is the path that keeps keys unique.
    */
   public SafeIterableMap.Node<K, V> addLast(K key, V value) {
      SafeIterableMap.Node<K, V> newNode = new SafeIterableMap.Node<>(key, value);
      ++this.size;
      SafeIterableMap.Node<K, V> last = this.mEnd;
      if (last == null) {
         this.mStart = newNode;
         this.mEnd = newNode;
         return newNode;
      } else {
         last.next = newNode;
         newNode.prev = last;
         this.mEnd = newNode;
         return newNode;
      }
   }

   /**
    * An existing key keeps its old value, which is returned; a null result means the pair was
    * appended.
    */
   public V putIfAbsent(K key, V value) {
      SafeIterableMap.Node<K, V> existing = this.findNode(key);
      if (existing != null) {
         return existing.value;
      } else {
         this.addLast(key, value);
         return null;
      }
   }

   public V remove(K key) {
      SafeIterableMap.Node<K, V> toRemove = this.findNode(key);
      if (toRemove == null) {
         return null;
      } else {
         // Iterators are notified while the node still has its prev and next links, which they
         // need in order to move past it; notifying after unlinking would leave them without a way
         // forward.
         --this.size;
         if (!this.listeners.isEmpty()) {
            Iterator<SafeIterableMap.SupportRemove<K, V>> iterator = this.listeners.keySet().iterator();

            while(iterator.hasNext()) {
               iterator.next().supportRemove(toRemove);
            }
         }

         SafeIterableMap.Node<K, V> previous = toRemove.prev;
         SafeIterableMap.Node<K, V> following = toRemove.next;
         if (previous != null) {
            previous.next = following;
         } else {
            this.mStart = following;
         }

         following = toRemove.next;
         if (following != null) {
            following.prev = toRemove.prev;
         } else {
            this.mEnd = toRemove.prev;
         }

         toRemove.next = null;
         toRemove.prev = null;
         return toRemove.value;
      }
   }

   /**
    * Sums the entry hashes, each being the key hash XOR the value hash, so equal maps produce the
    * same value.
    */
   public int hashCode() {
      Iterator<Map.Entry<K, V>> iterator = this.iterator();

      int hash;
      for(hash = 0; iterator.hasNext(); hash += iterator.next().hashCode()) {
      }

      return hash;
   }

   /**
    * Each call registers a new iterator, including the iterators that equals, hashCode and
    * toString create internally.
    */
   public Iterator<Map.Entry<K, V>> iterator() {
      SafeIterableMap.AscendingIterator<K, V> iterator = new SafeIterableMap.AscendingIterator<>(this.mStart, this.mEnd);
      this.listeners.put(iterator, Boolean.FALSE);
      return iterator;
   }

   public int size() {
      return this.size;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("[");
      Iterator<Map.Entry<K, V>> iterator = this.iterator();

      while(iterator.hasNext()) {
         builder.append(iterator.next().toString());
         if (iterator.hasNext()) {
            builder.append(", ");
         }
      }

      builder.append("]");
      return builder.toString();
   }

   public interface SupportRemove<K, V> {
      void supportRemove(SafeIterableMap.Node<K, V> node);
   }

   /**
    * Walks from the newest node toward the oldest, so forward follows prev and backward follows
    * next.
    */
   public static class DescendingIterator<K, V> extends SafeIterableMap.ListIteratorBase<K, V> {
      public DescendingIterator(SafeIterableMap.Node<K, V> start, SafeIterableMap.Node<K, V> expectedEnd) {
         super(start, expectedEnd);
      }

      public SafeIterableMap.Node<K, V> backward(SafeIterableMap.Node<K, V> node) {
         return node.next;
      }

      public SafeIterableMap.Node<K, V> forward(SafeIterableMap.Node<K, V> node) {
         return node.prev;
      }
   }

   /**
    * Unlike the snapshot iterators, this one keeps only its current node and reads the next link
    * each time, so entries appended during iteration are visited.
    */
   public class IteratorWithAdditions implements Iterator<Map.Entry<K, V>>, SafeIterableMap.SupportRemove<K, V> {
      public boolean beforeStart;
      public SafeIterableMap.Node<K, V> current;

      public IteratorWithAdditions() {
         this.beforeStart = true;
      }

      /**
       * If the current node is removed, current steps back to its predecessor, so the following
       * next() yields the removed node's successor. Removing the head resets to before-start, so
       * iteration resumes at the new head. Example: over A,B,C with current at B, removing B makes
       * current A, and next() then returns C.
       */
      public void supportRemove(SafeIterableMap.Node<K, V> node) {
         SafeIterableMap.Node<K, V> currentNode = this.current;
         if (node == currentNode) {
            currentNode = currentNode.prev;
            this.current = currentNode;
            boolean atStart;
            if (currentNode == null) {
               atStart = true;
            } else {
               atStart = false;
            }

            this.beforeStart = atStart;
         }

      }

      public Map.Entry<K, V> next() {
         SafeIterableMap.Node<K, V> nextNode;
         if (this.beforeStart) {
            this.beforeStart = false;
            nextNode = SafeIterableMap.this.mStart;
         } else {
            SafeIterableMap.Node<K, V> currentNode = this.current;
            if (currentNode != null) {
               nextNode = currentNode.next;
            } else {
               nextNode = null;
            }
         }

         this.current = nextNode;
         return this.current;
      }

      /**
       * Before the first call it asks whether the list has a head; after that, whether the current
       * node has a successor.
       */
      public boolean hasNext() {
         boolean atStart = this.beforeStart;
         boolean result = true;
         if (atStart) {
            if (SafeIterableMap.this.mStart == null) {
               result = false;
            }

            return result;
         } else {
            SafeIterableMap.Node<K, V> currentNode = this.current;
            if (currentNode == null || currentNode.next == null) {
               result = false;
            }

            return result;
         }
      }
   }

   /**
    * Shared logic for the two direction-specific iterators: mNext is the node next() will return,
    * and mExpectedEnd is the last node it will visit.
    */
   public abstract static class ListIteratorBase<K, V> implements Iterator<Map.Entry<K, V>>, SafeIterableMap.SupportRemove<K, V> {
      public SafeIterableMap.Node<K, V> mExpectedEnd;
      public SafeIterableMap.Node<K, V> mNext;

      public ListIteratorBase(SafeIterableMap.Node<K, V> start, SafeIterableMap.Node<K, V> expectedEnd) {
         this.mExpectedEnd = expectedEnd;
         this.mNext = start;
      }

      public abstract SafeIterableMap.Node<K, V> backward(SafeIterableMap.Node<K, V> node);

      public abstract SafeIterableMap.Node<K, V> forward(SafeIterableMap.Node<K, V> node);

      /**
       * There are three cases. If the removed node is both next and end, iteration finishes. If it
       * is the end, the end moves back one node. If it is the next node, next advances past it.
       * The end is adjusted first, so nextNode compares against the updated end.
       */
      public void supportRemove(SafeIterableMap.Node<K, V> node) {
         if (this.mExpectedEnd == node && node == this.mNext) {
            this.mNext = null;
            this.mExpectedEnd = null;
         }

         if (this.mExpectedEnd == node) {
            this.mExpectedEnd = this.backward(node);
         }

         if (this.mNext == node) {
            this.mNext = this.nextNode();
         }

      }

      public Map.Entry<K, V> next() {
         SafeIterableMap.Node<K, V> result = this.mNext;
         this.mNext = this.nextNode();
         return result;
      }

      /**
       * Returns null once the current node is the end, which is how a node appended after creation
       * stays unvisited. With A,B and end B, appending C still stops iteration after B.
       */
      public final SafeIterableMap.Node<K, V> nextNode() {
         SafeIterableMap.Node<K, V> next = this.mNext;
         SafeIterableMap.Node<K, V> expectedEnd = this.mExpectedEnd;
         return next != expectedEnd && expectedEnd != null ? this.forward(next) : null;
      }

      public boolean hasNext() {
         boolean result;
         if (this.mNext != null) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }
   }

   public static class AscendingIterator<K, V> extends SafeIterableMap.ListIteratorBase<K, V> {
      public AscendingIterator(SafeIterableMap.Node<K, V> start, SafeIterableMap.Node<K, V> expectedEnd) {
         super(start, expectedEnd);
      }

      public SafeIterableMap.Node<K, V> backward(SafeIterableMap.Node<K, V> node) {
         return node.prev;
      }

      public SafeIterableMap.Node<K, V> forward(SafeIterableMap.Node<K, V> node) {
         return node.next;
      }
   }

   /**
    * An entry is fixed once created: key and value are final and setValue throws, so a different
    * value means removing the node and adding a new one.
    */
   public static class Node<K, V> implements Map.Entry<K, V> {
      public final K key;
      public SafeIterableMap.Node<K, V> next;
      public SafeIterableMap.Node<K, V> prev;
      public final V value;

      public Node(K key, V value) {
         this.key = key;
         this.value = value;
      }

      public boolean equals(Object other) {
         boolean result = true;
         if (other == this) {
            return true;
         } else if (!(other instanceof SafeIterableMap.Node)) {
            return false;
         } else {
            SafeIterableMap.Node otherNode = (SafeIterableMap.Node)other;
            if (this.key.equals(otherNode.key) && this.value.equals(otherNode.value)) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }
      }

      public K getKey() {
         return this.key;
      }

      public V getValue() {
         return this.value;
      }

      public int hashCode() {
         return this.key.hashCode() ^ this.value.hashCode();
      }

      public V setValue(V value) {
         throw new UnsupportedOperationException("An entry modification is not supported");
      }

      public String toString() {
         return this.key + "=" + this.value;
      }
   }
}
