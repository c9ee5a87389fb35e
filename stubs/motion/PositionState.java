// Stands in for the library state type that AppUtils' abstract onPositionChanged receives.
package motion;

public class PositionState {
}
