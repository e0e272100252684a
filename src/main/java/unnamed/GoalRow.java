package unnamed;

// A goal row.
public class GoalRow {
}
