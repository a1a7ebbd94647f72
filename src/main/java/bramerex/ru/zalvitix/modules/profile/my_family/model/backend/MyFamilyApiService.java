/*
 * Retrofit GET for the family list; the body is parsed directly into MyFamilyUsersResponse, so
 * HTTP errors surface as Observable errors.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.model.backend;

import bramerex.ru.zalvitix.modules.profile.my_family.model.dto.MyFamilyUsersResponse;
import io.reactivex.Observable;
import retrofit2.http.GET;

public interface MyFamilyApiService {

    @GET("/accounts/get_my_family/")
    Observable<MyFamilyUsersResponse> getMyFamily();
}
