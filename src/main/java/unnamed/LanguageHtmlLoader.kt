package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

object LanguageHtmlLoader {
    /**
     * Keys are tried in this order with a prefix match, so "zh-CN" must come before "zh". Any
     * other Chinese tag, such as "zh-TW", falls to "zh" and so to the zh-CN folder.
     */
    private val supportedLanguages = mapOf(
        "en" to "en",      // English -> en
        "zh-CN" to "zh-CN", // Simplified Chinese -> zh-CN
        "zh" to "zh-CN",   // Chinese variations -> Simplified Chinese
        "ja" to "ja"       // Japanese -> ja
    )
    
    /**
     * Gets the appropriate HTML path based on current app language
     * @param context The application context
     * @param htmlFileName The name of the HTML file
     * @return The complete file URI for the localized HTML file
     */
    fun getLocalizedHtmlPath(context: Context, htmlFileName: String): String {
        val languageCode = getCurrentLanguageCode(context)
        val htmlFolder = supportedLanguages[languageCode] ?: "en" // Default to English if language not supported
        
        return "file:///android_asset/html/$htmlFolder/$htmlFileName"
    }
    
    /**
     * Gets the current app language code
     * @param context The application context
     * @return The language code (en, zh-CN, zh, ja)
     */
    fun getCurrentLanguageCode(context: Context): String {
        // Check app-specific locale first (works with AppCompatDelegate.setApplicationLocales)
        val appLocales = AppCompatDelegate.getApplicationLocales()
        // An app locale matching no key falls through to the system locale rather than straight to
        // English.
        if (!appLocales.isEmpty) {
            val appLocale = appLocales[0]?.toLanguageTag()
            if (appLocale != null) {
                // Find matching language
                val matchingLang = supportedLanguages.keys.find { appLocale.startsWith(it) }
                if (matchingLang != null) {
                    return matchingLang
                }
            }
        }
        
        // Fallback to system locale
        val systemLocale = context.resources.configuration.locales[0].toLanguageTag()
        
        // Find matching language in system locale
        supportedLanguages.keys.forEach { lang ->
            if (systemLocale.startsWith(lang)) {
                return lang
            }
        }
        
        // Default to English if no match found
        return "en"
    }
    
    /**
     * Has no effect; the app language is handled by AppCompatDelegate.setApplicationLocales()
     * @param langCode The language code (e.g., "en", "zh-CN", "ja")
     */
    fun setCustomLanguage(langCode: String) {
    }
    
    /**
     * Gets all supported language codes
     * @return List of supported language codes
     */
    fun getSupportedLanguages(): List<String> {
        // "zh" is left out because it is only an alias for zh-CN.
        return listOf("en", "zh-CN", "ja")
    }
}
