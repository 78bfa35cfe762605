// Stand-in for the androidx RequestPermission contract; one of the merged contracts of i2.
package unnamed;

public final class PermissionContract extends i2 {
    public PermissionContract(byte kind) {
        super(kind);
    }
}
