package app.screens.callbacks;

/**
 * A screen that ThemeHandler and ThemeUiConsumer report to: ListThemesActivity (the saved-theme
 * query) or ShowPreviewActivity (the save job). Each callback casts it to the screen it serves.
 */
public interface ThemeHost {
}
