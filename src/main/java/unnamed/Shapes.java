/*
 * Holds eight corner shapes, from extra small to extra-extra large, with value equality and a
 * readable form. The only constructor copies every shape from DefaultShapes. So instances built
 * while DefaultShapes holds the same shapes compare equal and share a hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Shapes {
    public final CornerShape extraSmall;
    public final CornerShape small;
    public final CornerShape medium;
    public final CornerShape large;
    public final CornerShape extraLarge;
    public final CornerShape largeIncreased;
    public final CornerShape extralargeIncreased;
    public final CornerShape extraExtraLarge;

    /**
     * Takes no arguments; each field is read from the matching DefaultShapes field.
     */
    public Shapes() {
        final CornerShape extraSmall = DefaultShapes.extraSmall;
        final CornerShape small = DefaultShapes.small;
        final CornerShape medium = DefaultShapes.medium;
        final CornerShape large = DefaultShapes.large;
        final CornerShape extraLarge = DefaultShapes.extraLarge;
        final CornerShape largeIncreased = DefaultShapes.largeIncreased;
        final CornerShape extralargeIncreased = DefaultShapes.extralargeIncreased;
        final CornerShape extraExtraLarge = DefaultShapes.extraExtraLarge;
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.largeIncreased = largeIncreased;
        this.extralargeIncreased = extralargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Shapes)) {
            return false;
        }
        final Shapes shapes = (Shapes) o;
        if (!Intrinsics.areEqual(this.extraSmall, shapes.extraSmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.small, shapes.small)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medium, shapes.medium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.large, shapes.large)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraLarge, shapes.extraLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.largeIncreased, shapes.largeIncreased)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extralargeIncreased, shapes.extralargeIncreased)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraExtraLarge, shapes.extraExtraLarge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the eight hashes with multiplier 31 in declaration order. extraSmall's hash is
        // weighted by 31 to the seventh and extraExtraLarge's by 1, and int overflow wraps
        // silently. This is consistent with equals, since both use the same fields.
        int result = this.extraSmall.hashCode() * 31;
        result = (this.small.hashCode() + result) * 31;
        result = (this.medium.hashCode() + result) * 31;
        result = (this.large.hashCode() + result) * 31;
        result = (this.extraLarge.hashCode() + result) * 31;
        result = (this.largeIncreased.hashCode() + result) * 31;
        result = (this.extralargeIncreased.hashCode() + result) * 31;
        return this.extraExtraLarge.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints largeIncreased before extraLarge, an order that differs from the field order used
        // by equals and hashCode.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extralargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ")";
    }
}
