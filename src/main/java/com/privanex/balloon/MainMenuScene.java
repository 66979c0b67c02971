/*
 * Builds the main menu scene on a fixed 480 by 800 layout, doing all the work in one constructor
 * pass. It sets the background colour and stacks the title and subtitle. It then adds the PLAY and
 * MORE GAMES buttons, a caption and a bottom row of nine 50 by 50 icon buttons, and fills the
 * scene with ten falling and ten drifting balloons. PLAY, MORE GAMES and all nine icons are
 * registered as touch areas. A final sortChildren puts the z-indexed labels and icons above the
 * balloons.
 */
package com.privanex.balloon;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;

public final class MainMenuScene extends Scene {
   /**
    * Supplies the fonts, texture regions, vertex buffer manager and random generator used during
    * construction.
    */
   final MainActivity activity;
   Sprite backdrop;
   /**
    * Ten balloons, one per slot. Each gets a random colour region and is respawned before it is
    * attached.
    */
   FallingBalloon[] balloons;
   /**
    * Ten drifting balloons, created and respawned in the same way but without a chosen region.
    */
   DriftingBalloon[] floaters;
   CenteredText titleLabel;
   CenteredText subtitleLabel;
   CenteredText playButton;
   CenteredText moreGamesButton;
   /**
    * This label is a child of moreGamesButton rather than of the scene.
    */
   CenteredText adBadge;
   CenteredText similarAppsLabel;
   /**
    * Bottom row of icon buttons, in field order from left to right. Each icon is 50 by 50 and
    * spaced 52 apart within its group.
    */
   Sprite shareIcon1;
   Sprite shareIcon2;
   Sprite shareIcon3;
   Sprite shareIcon4;
   Sprite shareIcon5;
   Sprite shareIcon6;
   Sprite shareIcon7;
   Sprite shareIcon8;
   Sprite shareIcon9;

   public MainMenuScene(MainActivity activity) {
      this.activity = activity;
      // All positions below are worked out from these fixed values rather than read from the
      // engine.
      float width = 480;
      float height = 800;
      this.backdrop = new MenuSprite(this, width, height, activity.backgroundRegion, activity.vertexBufferObjectManager);
      this.balloons = new FallingBalloon[10];
      this.floaters = new DriftingBalloon[10];
      // Each colour channel is passed to parseHexColor as a two-digit hex string, and every label
      // below follows the same pattern.
      float backgroundRed = MainActivity.parseHexColor("c3");
      float backgroundGreen = MainActivity.parseHexColor("d9");
      float backgroundBlue = MainActivity.parseHexColor("f4");
      this.setBackground(new Background(backgroundRed, backgroundGreen, backgroundBlue));
      // centerX is 240, the horizontal centre used by the centred labels and buttons.
      float centerX = width / 2.0F;
      this.titleLabel = new CenteredText(activity, centerX, 140.0F, "BLOW UP", activity.strokeFont);
      this.titleLabel.setLabel("BLOW UP");
      CenteredText title = this.titleLabel;
      float titleRed = MainActivity.parseHexColor("ea");
      float titleGreen = MainActivity.parseHexColor("ff");
      float titleBlue = MainActivity.parseHexColor("00");
      title.setColor(titleRed, titleGreen, titleBlue);
      this.attachChild(this.titleLabel);
      // The subtitle's y is the title's y plus its height, so it sits directly below the title
      // however tall the font renders.
      float titleY = this.titleLabel.getY();
      float titleHeight = this.titleLabel.getHeight();
      this.subtitleLabel = new CenteredText(activity, centerX, titleHeight + titleY, "A BALLOON", activity.strokeFont);
      this.subtitleLabel.setLabel("A BALLOON");
      CenteredText subtitle = this.subtitleLabel;
      float subtitleRed = MainActivity.parseHexColor("00");
      float subtitleGreen = MainActivity.parseHexColor("66");
      float subtitleBlue = MainActivity.parseHexColor("ff");
      subtitle.setColor(subtitleRed, subtitleGreen, subtitleBlue);
      this.attachChild(this.subtitleLabel);
      // Z-index 10 makes the labels draw above the balloons once sortChildren runs, because the
      // balloons keep the default index.
      this.titleLabel.setZIndex(10);
      this.subtitleLabel.setZIndex(10);
      this.playButton = new PlayLabel(this, centerX, activity.strokeFont);
      this.playButton.setLabel("PLAY");
      CenteredText button = this.playButton;
      float playRed = MainActivity.parseHexColor("ff");
      float playGreen = MainActivity.parseHexColor("11");
      float playBlue = MainActivity.parseHexColor("11");
      button.setColor(playRed, playGreen, playBlue);
      this.attachChild(this.playButton);
      this.playButton.setZIndex(10);
      // Without this registration, the scene would not pass touches to the button.
      this.registerTouchArea(this.playButton);
      // width * 2 / 4 is 240, the same value as centerX.
      button = new MoreGamesLabel(this, width * 2.0F / 4.0F, activity.strokeFont);
      this.moreGamesButton = button;
      this.moreGamesButton.setLabel("MORE GAMES");
      button = this.moreGamesButton;
      float moreGamesRed = MainActivity.parseHexColor("b3");
      float moreGamesGreen = MainActivity.parseHexColor("13");
      float moreGamesBlue = MainActivity.parseHexColor("a6");
      button.setColor(moreGamesRed, moreGamesGreen, moreGamesBlue);
      this.attachChild(this.moreGamesButton);
      this.moreGamesButton.setZIndex(10);
      this.registerTouchArea(this.moreGamesButton);
      // Scaling the button to 0.7 also shrinks the (Ad) badge, because the badge is attached as
      // its child.
      this.moreGamesButton.setScale(0.7F);
      // The position (520, -50) is in the button's own coordinates, because the badge is attached
      // to the button; it moves and scales with it.
      this.adBadge = new CenteredText(activity, 520.0F, -50.0F, "(Ad)", activity.strokeFont);
      CenteredText text = this.adBadge;
      float red = MainActivity.parseHexColor("b3");
      float green = MainActivity.parseHexColor("13");
      float blue = MainActivity.parseHexColor("a6");
      text.setColor(red, green, blue);
      this.adBadge.setScale(0.3F);
      this.moreGamesButton.attachChild(this.adBadge);
      // y is 800 - 120 = 680, which puts the caption just above the icon row at 745.
      this.similarAppsLabel = new CenteredText(activity, centerX, height - 120.0F, "Similar apps on Google Play (ads):", activity.strokeFont);
      this.similarAppsLabel.setLabel("Similar apps on Google Play (ads):");
      text = this.similarAppsLabel;
      red = MainActivity.parseHexColor("00");
      green = MainActivity.parseHexColor("ba");
      blue = MainActivity.parseHexColor("ff");
      text.setColor(red, green, blue);
      this.attachChild(this.similarAppsLabel);
      CenteredText similarApps = this.similarAppsLabel;
      // The skew centre is set to the label's middle, using its size before the 0.3 scale is
      // applied.
      float skewCenterX = similarApps.getWidth() / 2.0F;
      float skewCenterY = this.similarAppsLabel.getHeight() / 2.0F;
      similarApps.setSkewCenter(skewCenterX, skewCenterY);
      this.similarAppsLabel.setScale(0.3F);
      this.similarAppsLabel.setZIndex(10);
      FacebookButtonSprite facebookButton = new FacebookButtonSprite(this, activity.leaderboards_2, activity.vertexBufferObjectManager);
      this.shareIcon1 = facebookButton;
      facebookButton.setSize(50.0F, 50.0F);
      Entity firstIcon = this.shareIcon1;
      // iconY = 800 - 50 - 5 = 745, so the 50-pixel icons end 5 pixels above the bottom edge.
      float iconY = height - 50.0F - 5.0F;
      // The first group starts at x = 2, and each next icon sits 52 to the right (50 width plus a
      // 2-pixel gap), giving x = 2, 54, 106 and 158.
      firstIcon.setPosition(2.0F, iconY);
      // This z-index is later raised to 10 before sortChildren runs, so only the 10 takes effect.
      this.shareIcon1.setZIndex(3);
      this.attachChild(this.shareIcon1);
      InstagramButtonSprite instagramButton = new InstagramButtonSprite(this, activity.achievements_2, activity.vertexBufferObjectManager);
      this.shareIcon2 = instagramButton;
      this.shareIcon2.setSize(50.0F, 50.0F);
      this.shareIcon2.setPosition(this.shareIcon1.getX() + 52.0F, iconY);
      this.shareIcon2.setZIndex(3);
      this.attachChild(this.shareIcon2);
      ActionButtonSprite actionButton = new ActionButtonSprite(this, activity.ShareFacebook_2, activity.vertexBufferObjectManager);
      this.shareIcon3 = actionButton;
      this.shareIcon3.setSize(50.0F, 50.0F);
      this.shareIcon3.setPosition(this.shareIcon2.getX() + 52.0F, iconY);
      this.shareIcon3.setZIndex(3);
      this.attachChild(this.shareIcon3);
      this.registerTouchArea(this.shareIcon1);
      this.registerTouchArea(this.shareIcon2);
      this.registerTouchArea(this.shareIcon3);
      this.shareIcon1.setZIndex(10);
      this.shareIcon2.setZIndex(10);
      this.shareIcon3.setZIndex(10);
      // The fourth icon sits at x = 158 and, unlike its neighbours, is never given z-index 3
      // first.
      StartThreadButtonSprite startThreadButton = new StartThreadButtonSprite(this, activity.sound_on_texture, activity.vertexBufferObjectManager);
      this.shareIcon4 = startThreadButton;
      this.shareIcon4.setSize(50.0F, 50.0F);
      this.shareIcon4.setPosition(this.shareIcon3.getX() + 52.0F, iconY);
      this.attachChild(this.shareIcon4);
      this.registerTouchArea(this.shareIcon4);
      this.shareIcon4.setZIndex(10);
      DirectButtonSprite directButton = new DirectButtonSprite(this, activity.rate_2, activity.vertexBufferObjectManager);
      this.shareIcon5 = directButton;
      this.shareIcon5.setSize(50.0F, 50.0F);
      // The second group restarts at a fixed x = 218, 10 pixels after the fourth icon ends at 208.
      // It continues at 270, 322, 374 and 426, so the ninth icon ends at 476, inside the 480
      // width.
      this.shareIcon5.setPosition(218.0F, iconY);
      this.shareIcon5.setZIndex(3);
      this.attachChild(this.shareIcon5);
      this.registerTouchArea(this.shareIcon5);
      this.shareIcon5.setZIndex(10);
      SecondDirectButtonSprite secondDirectButton = new SecondDirectButtonSprite(this, activity.games_2, activity.vertexBufferObjectManager);
      this.shareIcon6 = secondDirectButton;
      this.shareIcon6.setSize(50.0F, 50.0F);
      this.shareIcon6.setPosition(this.shareIcon5.getX() + 52.0F, iconY);
      this.shareIcon6.setZIndex(3);
      this.attachChild(this.shareIcon6);
      this.registerTouchArea(this.shareIcon6);
      this.shareIcon6.setZIndex(10);
      MenuIconButton menuIconButton = new MenuIconButton(this, activity.gameButton, activity.vertexBufferObjectManager);
      this.shareIcon7 = menuIconButton;
      this.shareIcon7.setSize(50.0F, 50.0F);
      this.shareIcon7.setPosition(this.shareIcon6.getX() + 52.0F, iconY);
      this.shareIcon7.setZIndex(3);
      this.attachChild(this.shareIcon7);
      this.registerTouchArea(this.shareIcon7);
      this.shareIcon7.setZIndex(10);
      LeadersButton leadersButton = new LeadersButton(this, activity.extraButton, activity.vertexBufferObjectManager);
      this.shareIcon8 = leadersButton;
      this.shareIcon8.setSize(50.0F, 50.0F);
      this.shareIcon8.setPosition(this.shareIcon7.getX() + 52.0F, iconY);
      this.shareIcon8.setZIndex(3);
      this.attachChild(this.shareIcon8);
      this.registerTouchArea(this.shareIcon8);
      this.shareIcon8.setZIndex(10);
      DirectButton trailingIconButton = new DirectButton(this, activity.extraButton_2, activity.vertexBufferObjectManager);
      this.shareIcon9 = trailingIconButton;
      this.shareIcon9.setSize(50.0F, 50.0F);
      this.shareIcon9.setPosition(this.shareIcon8.getX() + 52.0F, iconY);
      this.shareIcon9.setZIndex(3);
      this.attachChild(this.shareIcon9);
      this.registerTouchArea(this.shareIcon9);
      this.shareIcon9.setZIndex(10);

      TextureRegion region;
      for(int i = 0; i < 10; ++i) {
         // nextInt(13) returns 0 to 12, so each value has its own colour case and every colour is
         // equally likely.
         int choice = activity.random.nextInt(13);
         switch(choice) {
            case 0:
               region = activity.redBalloonRegion;
               break;
            case 1:
               region = activity.aquaBalloonRegion;
               break;
            case 2:
               region = activity.blueBalloonRegion;
               break;
            case 3:
               region = activity.darkBlueBalloonRegion;
               break;
            case 4:
               region = activity.darkGreenBalloonRegion;
               break;
            case 5:
               region = activity.darkDarkGreenBalloonRegion;
               break;
            case 6:
               region = activity.darkVioletBalloonRegion;
               break;
            case 7:
               region = activity.goldBalloonRegion;
               break;
            case 8:
               region = activity.greenBalloonRegion;
               break;
            case 9:
               region = activity.orangeBalloonRegion;
               break;
            case 10:
               region = activity.pinkBalloonRegion;
               break;
            case 11:
               region = activity.violetBalloonRegion;
               break;
            case 12:
               region = activity.yellowBalloonRegion;
               break;
            default:
               region = activity.yellowBalloonRegion;
         }

         // Each slot gets a new balloon, and respawn is called before the balloon is added to the
         // scene.
         this.balloons[i] = new FallingBalloon(activity, region);
         this.balloons[i].respawn();
         this.attachChild(this.balloons[i]);
      }

      // Drifting balloons take only the activity; no colour region is chosen for them here.
      for(int j = 0; j < 10; ++j) {
         this.floaters[j] = new DriftingBalloon(activity);
         this.floaters[j].respawn();
         this.attachChild(this.floaters[j]);
      }

      // Applies all the z-indexes set above in one sort. Children attached later are not reordered
      // until sortChildren is called again.
      this.sortChildren();
   }
}
