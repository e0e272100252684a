package unnamed;

// A key whose value listeners read; keys are told apart by identity.
public class ChangeKey {
}
