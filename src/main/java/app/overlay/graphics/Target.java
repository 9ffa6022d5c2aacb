package app.overlay.graphics;

/**
 * What an overlay effect is drawn around; effects get it when they are placed and prepared.
 */
public interface Target {
}
