/*
 * Hands the app's single URI registry to the dispatch library's base delegate, which consults it
 * to resolve incoming deep links.
 */
package co.renretor.renretor.ui.intro;

import co.renretor.renretor.utils.AppDeepLinkModuleLoader;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
    public DeepLinkDelegate(AppDeepLinkModuleLoader appDeepLinkModuleLoader) {
        super(Arrays.<Parser>asList(appDeepLinkModuleLoader));
    }
}
