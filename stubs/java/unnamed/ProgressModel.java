// Stand-in for androidx BackEventCompat: how far a predictive back gesture has gone.
package unnamed;

public final class ProgressModel {
    public final float fraction;

    public ProgressModel(float fraction) {
        this.fraction = fraction;
    }
}
