package co.renretor.renretor.ui.home;

import com.stripe.android.ApiRequest;
import com.stripe.android.StripeApiRepository;
import com.stripe.android.model.Token;
import com.stripe.android.model.TokenParams;
import java.util.Date;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test-only: Stripe's service answering a card with a token, as it would with a live key and network. */
@Implements(StripeApiRepository.class)
public class StripeHandsAToken {
    @Implementation
    public Token createToken(TokenParams params, ApiRequest.Options options) {
        return new Token("tok_visa_4242", Token.Type.Card, new Date(), false, false, null, null);
    }
}
