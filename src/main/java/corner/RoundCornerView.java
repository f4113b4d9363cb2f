package corner;

/**
 * A view whose content is clipped to rounded corners by a {@link RoundCornerHelper}.
 */
public interface RoundCornerView {

    void setCornerRadius(float radius);

    void setCornerRadius(float topLeftRadius, float topRightRadius,
                         float bottomRightRadius, float bottomLeftRadius);
}
