/*
 * Realm model of one club, copied from a ClubData of the app settings. The constructor flattens
 * that data. The boxed id and coordinates become primitives, with 0 when missing. Localized texts
 * become single strings through LocalizedString.getValue. The drawable id is resolved by the
 * caller and passed in.
 */
package bramerex.ru.zalvitix.app.club;

import bramerex.ru.zalvitix.app.app_data_parse.model.entity.ClubData;
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.LocalizedString;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A club of the app's settings (application_settings.json "clubs"), kept in Realm by DB.persistClubs. */
public class Club extends RealmObject {

    /**
     * As the primary key, the id lets Realm keep only one club per id. Every club built from a
     * ClubData without an id gets 0.
     */
    @PrimaryKey
    private int id;
    private String name;
    /**
     * Address, work time, display text and post header hold the one string that getValue gave when
     * the club was built. They do not follow any later change of language.
     */
    private String address;
    private String phoneNumberFormatted;
    private String vkNewsDomain;
    private String instagramDomain;
    private String website;
    private String workTime;
    private String displayText;
    /**
     * The coordinates are 0.0 when the settings give none, so a stored 0.0 can't be told apart
     * from a real zero.
     */
    private double latitude;
    private double longitude;
    /**
     * A drawable resource id, not the name from the settings.
     */
    private int contactsLineImage;
    private String ofertaUrl;
    private String postHeader;

    /**
     * Realm needs a public no-argument constructor to create the objects it reads back.
     */
    public Club() {
    }

    /** @param contactsLineImage drawable resource id of the club's contactsLineImage name */
    public Club(ClubData data, int contactsLineImage) {
        // These values are boxed and may be null. Unboxing a null straight into the int and double
        // fields would throw NullPointerException, hence the checks below.
        Integer dataId = data.getId();
        Double lat = data.getLatitude();
        Double lng = data.getLongitude();
        // Example: a club with no id in the settings is stored with id 0.
        this.id = dataId != null ? dataId : 0;
        this.name = data.getName();
        // Localized fields go through value(), so a missing text stays null instead of getValue
        // being called on null.
        this.address = value(data.getAddress());
        this.phoneNumberFormatted = data.getPhoneNumberFormatted();
        this.vkNewsDomain = data.getVkNewsDomain();
        this.instagramDomain = data.getInstagramDomain();
        this.website = data.getWebsite();
        this.workTime = value(data.getWorkTime());
        this.displayText = value(data.getDisplayText());
        this.latitude = lat != null ? lat : 0.0;
        this.longitude = lng != null ? lng : 0.0;
        this.contactsLineImage = contactsLineImage;
        this.ofertaUrl = data.getOfertaUrl();
        this.postHeader = value(data.getPostHeader());
    }

    /**
     * Null-safe reduction of a localized text to the single string that getValue returns.
     */
    private static String value(LocalizedString s) {
        return s != null ? s.getValue() : null;
    }

    /**
     * On an object managed by Realm, the fields must be read and written through these accessors,
     * because Realm routes them to the database.
     */
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getPhoneNumberFormatted() { return phoneNumberFormatted; }
    public void setPhoneNumberFormatted(String phoneNumberFormatted) { this.phoneNumberFormatted = phoneNumberFormatted; }
    public String getVkNewsDomain() { return vkNewsDomain; }
    public void setVkNewsDomain(String vkNewsDomain) { this.vkNewsDomain = vkNewsDomain; }
    public String getInstagramDomain() { return instagramDomain; }
    public void setInstagramDomain(String instagramDomain) { this.instagramDomain = instagramDomain; }
    public String getWebsite() { return website; }
    public void setWebsite(String website) { this.website = website; }
    public String getWorkTime() { return workTime; }
    public void setWorkTime(String workTime) { this.workTime = workTime; }
    public String getDisplayText() { return displayText; }
    public void setDisplayText(String displayText) { this.displayText = displayText; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public int getContactsLineImage() { return contactsLineImage; }
    public void setContactsLineImage(int contactsLineImage) { this.contactsLineImage = contactsLineImage; }
    public String getOfertaUrl() { return ofertaUrl; }
    public void setOfertaUrl(String ofertaUrl) { this.ofertaUrl = ofertaUrl; }
    public String getPostHeader() { return postHeader; }
    public void setPostHeader(String postHeader) { this.postHeader = postHeader; }
}
