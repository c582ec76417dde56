// Stand-in for foundation's MutatePriority (ordered: Default < UserInput < PreventUserInput).
package unnamed;

public enum MutationPriority {
    Default, UserInput, PreventUserInput
}
