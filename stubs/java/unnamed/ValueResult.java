// Stand-in for emoji2 MetadataRepo: the loaded emoji metadata.
package unnamed;

public class ValueResult {
}
