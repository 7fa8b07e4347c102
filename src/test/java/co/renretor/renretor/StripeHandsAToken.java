package co.renretor.renretor;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.stripe.android.ApiRequest;
import com.stripe.android.StripeApiRepository;
import com.stripe.android.model.Token;
import com.stripe.android.model.TokenParams;
import java.util.Date;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Test-only, in every test (robolectric.properties): after on(), for the rest of that test, Stripe's service answers a
 * card with a token, as it would with a live key and network; otherwise Stripe's own code runs and finds no network here.
 */
@Implements(StripeApiRepository.class)
public class StripeHandsAToken {
    private static Object app;
    @RealObject StripeApiRepository real;

    @Implementation
    public Token createToken(TokenParams params, ApiRequest.Options options) {
        if (app != RuntimeEnvironment.getApplication()) return reflector(Real.class, real).createToken(params, options);
        return new Token("tok_visa_4242", Token.Type.Card, new Date(), false, false, null, null);
    }

    public static void on() { app = RuntimeEnvironment.getApplication(); }

    @ForType(StripeApiRepository.class)
    interface Real { @Direct Token createToken(TokenParams params, ApiRequest.Options options); }
}
