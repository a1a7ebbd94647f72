/*
 * Holds one promotion's four display strings in public mutable fields, which the constructor sets
 * in parameter order.
 */
package bramerex.ru.zalvitix.modules.promotions.presenter;

/** One promotion card as the screen shows it. */
public class PromotionData {
    public String name;
    public String description;
    public String imageUrl;
    public String url;

    public PromotionData(String name, String description, String imageUrl, String url) {
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
        this.url = url;
    }
}
