/*
 * Holds the device id, a fixed "android" device type and the push token that FcmTokenManager
 * passes to sendFcmData.
 */
package bramerex.ru.zalvitix.fcm;

public class Device {
    String device_id;
    String device_type = "android";
    String token;

    public Device(String device_id, String token) {
        this.device_id = device_id;
        this.token = token;
    }
}
