package de.ixletec.stellenmarkt.services;

import de.ixletec.stellenmarkt.business.LoaderResult;

import java.util.UUID;

/**
 * Declares two push triggers, one for an application by UUID and details text, and one for the
 * feed.
 */
public interface TriggerPushService {
    LoaderResult<Void> triggerPushApplication(UUID inApplicationID, String inApplicationDetails);

    LoaderResult<Void> triggerPushFeed();
}
