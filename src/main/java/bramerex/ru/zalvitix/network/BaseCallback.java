package bramerex.ru.zalvitix.network;

import bramerex.ru.zalvitix.error.ErrorHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Retrofit callback that reports failures and unsuccessful answers to the ErrorHandler; subclasses handle the answer. */
public class BaseCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            new ErrorHandler().handle(call.request().url() + " answered " + response.code());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        new ErrorHandler().handle(t);
    }
}
