/*
 * Holds a vector group: a tag, four coordinates, three further floats, a list and child nodes.
 * Iteration is handed to xn1 with this group. equals compares every field, and hashCode folds the
 * same fields through dj1.c with multiplier 31.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ShapeGroup extends VectorNode implements Iterable, KMappedMarker {
    public final String tag;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final float radius;
    public final float thickness;
    public final float alpha;
    public final List items;
    public final ArrayList children;

    public ShapeGroup(String tag, float startX, float startY, float endX, float endY, float angle, float radius, float hueStep, List save, ArrayList children) {
        this.tag = tag;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.radius = angle;
        this.thickness = radius;
        this.alpha = hueStep;
        this.items = save;
        this.children = children;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && other instanceof ShapeGroup) {
            ShapeGroup that = (ShapeGroup) other;
            // Floats are compared with ==, so a NaN field makes two otherwise identical groups
            // unequal, and 0.0 matches -0.0; the reference check above still makes a group equal
            // to itself.
            return bt0.g(this.tag, that.tag) && this.startX == that.startX && this.startY == that.startY && this.endX == that.endX && this.endY == that.endY && this.radius == that.radius && this.thickness == that.thickness && this.alpha == that.alpha && bt0.g(this.items, that.items) && this.children.equals(that.children);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // tag, items and children are dereferenced without null checks, so hashCode needs all
        // three non-null.
        int hashCode = this.tag.hashCode();
        return this.children.hashCode() + (this.items.hashCode() + dj1.c(this.alpha, dj1.c(this.thickness, dj1.c(this.radius, dj1.c(this.endY, dj1.c(this.endX, dj1.c(this.startY, dj1.c(this.startX, hashCode * 31, 31), 31), 31), 31), 31), 31), 31)) * 31;
    }

    @Override
    public final Iterator iterator() {
        return new xn1(this);
    }
}
