package unnamed;

/** Stand-in for Compose foundation library code: MutatePriority. */
public enum Dispatcher {
    Default,
    UserInput,
    PreventUserInput
}
