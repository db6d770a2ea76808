/*
 * Lists the states the training menu can be in, as reported to menu observers.
 */
package tacx.unified.training.ui.training.modern.menu;

public enum TrainingMenuStatus {
    EXPANDED_GRAPH_MENU, EXPANDED_GRAPH, FOLDED_IN, HIDDEN
}
