package co.belvirex.app.search.modules.photosearch

// Supplies the FileProvider authority string
internal object FileProviderPathInitializer : () -> String {
    override fun invoke(): String {
        // Must equal the authority of the FileProvider declared in the manifest.
        return "co.belvirex.app.id_Zx2JFab3uA.android.fileprovider"
    }
}
