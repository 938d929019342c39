// Stand-in for RIDI's RxBus (com.ridi.books.rxbus), written for this project. An RxJava 2 event
// bus: postSticky delivers an event to every current subscriber of its type and keeps it as the
// sticky event of its class, which a sticky subscription (the default) receives first on subscribe.
package com.ridi.books.rxbus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class RxBus {

    private static final Subject<Object> bus = PublishSubject.create().toSerialized();
    private static final Map<Class<?>, Object> stickyEvents = new LinkedHashMap<>();

    private RxBus() {}

    public static void postSticky(Object event) {
        // Stored and emitted under one lock, so a new subscriber gets it either replayed or live, never both.
        synchronized (stickyEvents) {
            stickyEvents.put(event.getClass(), event);
            bus.onNext(event);
        }
    }

    public static void removeStickyEvent(Class<?> eventClass) {
        synchronized (stickyEvents) { stickyEvents.remove(eventClass); }
    }

    /** Removes this event if it is still the sticky event of its class. */
    public static void removeStickyEvent(Object event) {
        synchronized (stickyEvents) {
            if (stickyEvents.get(event.getClass()) == event) stickyEvents.remove(event.getClass());
        }
    }

    public static <T> Observable<T> asObservable(Class<T> eventClass) { return asObservable(eventClass, true); }

    public static <T> Observable<T> asObservable(Class<T> eventClass, boolean sticky) {
        return Observable.create(emitter -> {
            // Posting takes the same lock, so nothing is posted between the replay and the subscription.
            synchronized (stickyEvents) {
                List<T> replay = new ArrayList<>();
                if (sticky) {
                    for (Object event : stickyEvents.values()) if (eventClass.isInstance(event)) replay.add(eventClass.cast(event));
                }
                emitter.setDisposable(bus.ofType(eventClass).subscribe(emitter::onNext));
                for (T event : replay) if (!emitter.isDisposed()) emitter.onNext(event);
            }
        });
    }
}
