/*
 * Builds the game-over screen once, in its constructor, and writes each widget it creates back
 * into fields on the activity so other code can reach them. It shows the score, total and high
 * score, a message visible only on first launch, an OK button in the bottom-right corner, and a
 * translucent centered panel holding a play-again label and four icon buttons. Ten drifting
 * balloons fill the background. UI elements get z-index 10 and balloons get 0, and the final
 * sortChildren() applies that order so the balloons draw behind.
 */
package com.privanex.balloon;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public final class GameOverScene extends Scene {
  final MainActivity activity;
  DriftingBalloon balloons[] = new DriftingBalloon[10];

  public GameOverScene(MainActivity activity1) {
    super();
    activity = activity1;
    setBackground(new Background(MainActivity.parseHexColor("c3"), MainActivity.parseHexColor("d9"), MainActivity.parseHexColor("f4")));
    // Text capacity is 66 characters. Each of the three values is formatted with two decimals, so
    // 12.5 shows as 12.50.
    activity1.scoreText = new Text(0F, 0F, activity1.BlackFont, (new StringBuilder("Score: ")).append("").append(String.format("%.2f", new Object[] {
                Double.valueOf(activity1.score)
              })).append("\n").append("Total Score: ").append(String.format("%.2f", new Object[] {
                Double.valueOf(activity1.totalScore)
              })).append("\n").append("High Score: ").append(String.format("%.2f", new Object[] {
                Double.valueOf(activity1.highScore)
              })).toString(), 66, activity1.vertexBufferObjectManager);
    attachChild(activity1.scoreText);
    activity1.scoreText.setZIndex(10);
    activity1.scoreText.setColor(MainActivity.parseHexColor("27"), MainActivity.parseHexColor("a0"), MainActivity.parseHexColor("df"));
    float f = 10F + activity1.scoreText.getHeight();
    // Placed 10 pixels under the score block, whose height is read after its text is set; capacity
    // is 68 characters.
    activity1.messageText = new Text(0F, f, activity1.BlackFont, "", 68, activity1.vertexBufferObjectManager);
    attachChild(activity1.messageText);
    activity1.messageText.setZIndex(10);
    activity1.messageText.setText(activity1.getResources().getString(0x7f0d00bc));
    if (activity1.isFirstLaunch) {
      activity1.messageText.setVisible(true);
    } else {
      activity1.messageText.setVisible(false);
    }
    activity1.messageText.setColor(MainActivity.parseHexColor("ff"), MainActivity.parseHexColor("54"), MainActivity.parseHexColor("00"));
    activity1.messageText.setScaleCenter(0.0F, 0.0F);
    activity1.messageText.setScale(0.9F);
    // A square with sides of 3*density, anchored to the 480x800 corner; for a density of 40 it is
    // 120 wide and sits at (360, 680).
    activity1.okButton = new OkButton(this, 480F - activity1.density * 3F, 800F - activity1.density * 3F, activity1.okButtonRegion, activity1.vertexBufferObjectManager);
    activity1.okButton.setSize(activity1.density * 3F, activity1.density * 3F);
    attachChild(activity1.okButton);
    registerTouchArea(activity1.okButton);
    activity1.gameControlsSprite = new Sprite(0F, 0F, activity1.achievements, activity1.vertexBufferObjectManager);
    activity1.gameControlsSprite.setSize(activity1.controlsWidth, activity1.controlsHeight);
    // Centers the panel on the middle of the screen, (240, 400).
    activity1.gameControlsSprite.setPosition(240F - activity1.controlsWidth / 2.0F, 400F - activity1.controlsHeight / 2.0F);
    activity1.gameControlsSprite.setAlpha(0.8F);
    attachChild(activity1.gameControlsSprite);
    activity1.gameControlsSprite.setZIndex(10);
    // These widgets are children of the panel, so their x values are relative to the panel, not
    // the scene.
    activity1.playAgainButton = new PlayAgainButton(this, activity1.gameControlsSprite.getWidth() / 2F, activity1.strokeFont);
    activity1.playAgainButton.setLabel("Play again");
    activity1.playAgainButton.setScale(0.7F);
    activity1.playAgainButton.setAlpha(0.8F);
    activity1.gameControlsSprite.attachChild(activity1.playAgainButton);
    activity1.playAgainButton.setZIndex(10);
    activity1.playAgainButton.setColor(MainActivity.parseHexColor("ff"), MainActivity.parseHexColor("1e"), MainActivity.parseHexColor("00"));
    
    // Icon x is k/8 of the panel width minus 35, which is half the 70-pixel width InfoButton sets.
    // k is 2, 6, 5 and 7 for play, share, ad check and info, so for a 400 width play lands at 65.
    activity1.playButton = new PlayButton(this, 2.0F * (activity1.gameControlsSprite.getWidth() / 8F) - 35F, activity1.games, activity1.vertexBufferObjectManager);
    activity1.playButton.setAlpha(0.8F);
    activity1.playButton.setZIndex(10);
    activity1.gameControlsSprite.attachChild(activity1.playButton);
    
    activity1.shareButton = new ShareButton(this, 6F * (activity1.gameControlsSprite.getWidth() / 8F) - 35F, activity1.leaderboards, activity1.vertexBufferObjectManager);
    activity1.shareButton.setAlpha(0.8F);
    activity1.shareButton.setZIndex(10);
    activity1.gameControlsSprite.attachChild(activity1.shareButton);
    
    activity1.adCheckButton = new AdCheckButton(this, 5F * (activity1.gameControlsSprite.getWidth() / 8F) - 35F, activity1.ShareFacebook, activity1.vertexBufferObjectManager);
    activity1.adCheckButton.setAlpha(0.8F);
    activity1.adCheckButton.setZIndex(10);
    activity1.gameControlsSprite.attachChild(activity1.adCheckButton);
    
    activity1.infoButton = new InfoButton(this, 7F * (activity1.gameControlsSprite.getWidth() / 8F) - 35F, activity1.rate, activity1.vertexBufferObjectManager);
    activity1.infoButton.setAlpha(0.8F);
    activity1.infoButton.setZIndex(10);
    activity1.gameControlsSprite.attachChild(activity1.infoButton);
    activity1.gameControlsSprite.setZIndex(10);
    // Each balloon is respawned before attaching, so it starts off-screen to the left with a
    // random size and speed.
    for (int i = 0; i < 10; i++) {
      balloons[i] = new DriftingBalloon(activity1);
      balloons[i].respawn();
      attachChild(balloons[i]);
    }

    sortChildren();
  }
}
