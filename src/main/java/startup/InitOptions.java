package startup;

/**
 * Options an app may hand to LoginManager.setOptions before init; LoginManager keeps them for
 * getOptions and drops them on reset. No option is read yet.
 */
public class InitOptions {
}
