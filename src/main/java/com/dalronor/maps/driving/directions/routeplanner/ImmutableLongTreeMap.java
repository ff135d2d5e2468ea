/*
 * Immutable map from long keys to values. put returns a new tree that shares unchanged subtrees
 * with the old one, and get walks down from the root. Only the root stores an absolute key; every
 * child stores its key minus its parent's absolute key, so get and put subtract the node key at
 * each step. rebalance keeps the tree weight-balanced after each insertion, and withKey re-bases a
 * subtree's root when a rotation gives it a new parent.
 */
package com.dalronor.maps.driving.directions.routeplanner;

/** Persistent balanced tree keyed by longs; each node stores its key relative to its parent. */
public final class ImmutableLongTreeMap<V> {
  public static final ImmutableLongTreeMap<Object> EMPTY = new ImmutableLongTreeMap<>();
  public final int size;
  public final long key;
  public final V value;
  public final ImmutableLongTreeMap<V> left;
  public final ImmutableLongTreeMap<V> right;

  public ImmutableLongTreeMap() {
    this.size = 0;
    this.key = 0L;
    this.value = null;
    this.left = null;
    this.right = null;
  }

  public V get(long searchKey) {
    int nodeSize = this.size;
    if (nodeSize == 0) {
      return null;
    } else {
      // Example: a root with key 10 and a right child stored as 5 (absolute 15). get(15) goes
      // right and asks the child for 15 - 10 = 5, which matches.
      int cmp = (searchKey > this.key ? 1 : (searchKey == this.key ? 0 : -1));
      if (cmp < 0) {
        return this.left.get(searchKey - this.key);
      } else {
        return cmp > 0 ? this.right.get(searchKey - this.key) : this.value;
      }
    }
  }

  /**
   * Returns this when the key already maps to the same value instance. Replacing a value keeps
   * both subtrees.
   */
  public ImmutableLongTreeMap<V> put(long newKey, V newValue) {
    if (this.size == 0) {
      // An empty node becomes a leaf that uses this empty node as both of its children.
      return new ImmutableLongTreeMap<>(newKey, newValue, this, this);
    } else {
      // The child receives the key relative to this node, which is how its own keys are stored.
      long relativeKey = newKey - this.key;
      ImmutableLongTreeMap<V> child;
      if (newKey < this.key) {
        child = this.left;
        return this.rebalance(child.put(relativeKey, newValue), this.right);
      } else if (newKey > this.key) {
        child = this.right;
        return this.rebalance(this.left, child.put(relativeKey, newValue));
      } else {
        return newValue == this.value ? this : new ImmutableLongTreeMap<>(newKey, newValue, this.left, this.right);
      }
    }
  }

  /**
   * Rebuilds this node over the new children, rotating when one side holds at least five times as
   * many nodes as the other. With at most one node below, no rotation happens. Returns this when
   * neither child changed.
   */
  public final ImmutableLongTreeMap<V> rebalance(ImmutableLongTreeMap<V> newLeft, ImmutableLongTreeMap<V> newRight) {
    if (newLeft == this.left && newRight == this.right) {
      return this;
    } else {
      long nodeKey = this.key;
      V nodeValue = this.value;
      int leftSize = newLeft.size;
      int rightSize = newRight.size;
      if (leftSize + rightSize > 1) {
        // Example: a left size of 2 and a right size of 0 gives 2 >= 0, so the left-heavy rotation
        // runs. A single rotation is used when the inner subtree is smaller than twice the outer
        // one; otherwise a double rotation goes through the inner node.
        if (leftSize >= rightSize * 5) {
          ImmutableLongTreeMap<V> outer = newLeft.left;
          ImmutableLongTreeMap<V> inner = newLeft.right;
          if (inner.size < outer.size * 2) {
            long pivotKey = newLeft.key;
            // The promoted left child gets the absolute key pivotKey + nodeKey. The old node
            // becomes its right child at -pivotKey, and the moved inner subtree is re-based by
            // adding pivotKey.
            return new ImmutableLongTreeMap<>(pivotKey + nodeKey, newLeft.value, outer,
                new ImmutableLongTreeMap<>(-pivotKey, nodeValue, inner.withKey(inner.key + pivotKey), newRight));
          } else {
            ImmutableLongTreeMap<V> innerLeft = inner.left;
            ImmutableLongTreeMap<V> innerRight = inner.right;
            long innerKey = inner.key;
            // Double rotation: the inner grandchild becomes the root, and each moved subtree's key
            // is rewritten relative to its new parent.
            return new ImmutableLongTreeMap<>(newLeft.key + innerKey + nodeKey, inner.value,
                new ImmutableLongTreeMap<>(-innerKey, newLeft.value, outer, innerLeft.withKey(innerLeft.key + innerKey)),
                new ImmutableLongTreeMap<>(-newLeft.key - inner.key, nodeValue,
                    innerRight.withKey(innerRight.key + inner.key + newLeft.key), newRight));
          }
        } else {
          // Mirror image of the left-heavy case.
          if (rightSize >= leftSize * 5) {
            ImmutableLongTreeMap<V> inner = newRight.left;
            ImmutableLongTreeMap<V> outer = newRight.right;
            if (inner.size < outer.size * 2) {
              long pivotKey = newRight.key;
              return new ImmutableLongTreeMap<>(pivotKey + nodeKey, newRight.value,
                  new ImmutableLongTreeMap<>(-pivotKey, nodeValue, newLeft, inner.withKey(inner.key + pivotKey)), outer);
            }

            ImmutableLongTreeMap<V> innerLeft = inner.left;
            ImmutableLongTreeMap<V> innerRight = inner.right;
            long innerKey = inner.key;
            long pivotKey = newRight.key;
            return new ImmutableLongTreeMap<>(innerKey + pivotKey + nodeKey, inner.value,
                new ImmutableLongTreeMap<>(-pivotKey - innerKey, nodeValue, newLeft,
                    innerLeft.withKey(innerLeft.key + innerKey + pivotKey)),
                new ImmutableLongTreeMap<>(-inner.key, newRight.value, innerRight.withKey(innerRight.key + inner.key), outer));
          }
        }
      }

      return new ImmutableLongTreeMap<>(nodeKey, nodeValue, newLeft, newRight);
    }
  }

  /**
   * Returns the same instance for an empty tree or an unchanged key, which preserves sharing.
   */
  public final ImmutableLongTreeMap<V> withKey(long newKey) {
    int nodeSize = this.size;
    return nodeSize != 0 && newKey != this.key ? new ImmutableLongTreeMap<>(newKey, this.value, this.left, this.right) : this;
  }

  public ImmutableLongTreeMap(long key, V value, ImmutableLongTreeMap<V> left, ImmutableLongTreeMap<V> right) {
    this.key = key;
    this.value = value;
    this.left = left;
    this.right = right;
    // Size counts every node in the subtree; rebalance compares these sizes.
    this.size = left.size + 1 + right.size;
  }

}
