package co.renretor.renretor.sonicbase.rest

import com.thedevelopercat.sonic.rest.SonicResponse

/** A response body with no fields beyond SonicResponse's. */
open class AppBaseResponse : SonicResponse()
