package unnamed;

/** Stand-in for Compose UI library code: text field selection manager, as TextFieldHandlesContent takes it. Plain: called members only. */
public class gj {
}
