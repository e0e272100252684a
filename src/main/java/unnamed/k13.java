package unnamed;

// A goal row.
public class k13 {
}
