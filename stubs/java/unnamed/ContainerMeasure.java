package unnamed;

/** Stand-in for Compose UI library code: bring-into-view container bounds/size lambda. Plain: called members only. */
public class ContainerMeasure {
}
