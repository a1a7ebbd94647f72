package bramerex.ru.zalvitix.modules.online_materials.router

/**
 * Navigation contract: open a category's materials list, or open one material by URL.
 */
interface OnlineMaterialsRouter {
    fun openMaterials(category: String)
    fun openMaterial(title: String, url: String)
}
