/*
 * Declares the events that a profile feed screen reports to its listener: card stack changes,
 * entities added or removed on the editing canvas, the data of a finished swipe, and a reset.
 * SwipeResult bundles a swipe's direction, the PopItem built for it and the profile that was
 * swiped, and compares by value.
 */
package com.lanvivik.android.profileFeedPage2;

import com.android.motionviews.layer.Layer;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.model2.UserProfile;
import com.yuyakaido.android.cardstackview.Direction;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

public interface ProfileFeedCallback {
    void onCardAppeared();

    void onCardDismissed();

    void onCardRewound();

    void onCardSwiped();

    void onStackEmpty();

    void onEntityAdded(Layer entity);

    void onEntityRemoved(Layer entity);

    /**
     * Receives the direction, the assessment and the target profile of a finished swipe in one
     * object.
     */
    void onSwipeData(SwipeResult swipeResult);

    void onReset();

    /**
     * It has no setters, so the three values set by the constructor stay fixed.
     */
    final class SwipeResult {
        private Direction direction;
        private PopItem assessment;
        private UserProfile targetUser;

        public SwipeResult(@NotNull Direction direction, @NotNull PopItem assessment, @NotNull UserProfile targetUser) {
            this.direction = direction;
            this.assessment = assessment;
            this.targetUser = targetUser;
        }

        public Direction getDirection() {
            return direction;
        }

        public PopItem getAssessment() {
            return assessment;
        }

        public UserProfile getTargetUser() {
            return targetUser;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SwipeResult) {
                    SwipeResult other = (SwipeResult) o;
                    if (Objects.equals(direction, other.direction) && Objects.equals(assessment, other.assessment)
                            && Objects.equals(targetUser, other.targetUser)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Direction direction = this.direction;
            int result = (direction != null ? direction.hashCode() : 0) * 31;
            PopItem assessment = this.assessment;
            result = (result + (assessment != null ? assessment.hashCode() : 0)) * 31;
            UserProfile targetUser = this.targetUser;
            return result + (targetUser != null ? targetUser.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "SwipeData(direction=" + direction + ", assessment=" + assessment + ", targetUser=" + targetUser + ")";
        }
    }
}
